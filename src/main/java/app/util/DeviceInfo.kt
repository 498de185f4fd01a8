/*
 * Exposes device and OS details as top-level read-only properties, each reading android.os.Build
 * on every access.
 */
package app.util

import android.os.Build

val manufacturer: String
  get() = android.os.Build.MANUFACTURER

val model: String
  get() = android.os.Build.MODEL

val device: String
  get() = android.os.Build.DEVICE

val sdkVersion: Int
  get() = android.os.Build.VERSION.SDK_INT

val releaseVersion: String
  get() = android.os.Build.VERSION.RELEASE

val product: String
  get() = Build.PRODUCT
