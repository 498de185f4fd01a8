/*
 * Provides helpers for JSON cleanup, package-info lookup across API levels, integration-type
 * checks and module-name mapping. The two strip functions recurse into each other. Objects drop
 * null values, and arrays drop null elements. Both drop nested objects or arrays that are empty
 * after their own stripping, and both build new instances while leaving the receiver unchanged.
 */
package app.util

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import core.model.ModuleInfo
import core.model.SdkInstance
import integration.IntegrationType
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

@Throws(JSONException::class)
fun JSONObject.stripEmptyJsonObject(): JSONObject {
  val result = JSONObject()

  // Only null, JSONObject.NULL and emptied containers are removed; empty strings, zero and false
  // are kept. For example, {"a":{},"b":[null],"c":0} becomes {"c":0}.
  keys().forEach { key ->
    when (val value = opt(key)) {
      null, JSONObject.NULL -> {
        // Skip null & JSONObject.NULL values
      }
      is JSONObject -> {
        // Recursively strip out empty JSON objects
        val strippedValue = value.stripEmptyJsonObject()

        if (strippedValue.length() != 0) {
          result.put(key, strippedValue)
        }
      }
      is JSONArray -> {
        val strippedValue = value.stripEmptyJsonArray()

        if (strippedValue.length() > 0) {
          result.put(key, strippedValue)
        }
      }
      else -> {
        result.put(key, value)
      }
    }
  }

  return result
}

@Throws(JSONException::class)
fun JSONArray.stripEmptyJsonArray(): JSONArray {
  val result = JSONArray()
  for (index in 0 until length()) {
    // isNull is true for JSONObject.NULL as well as a plain null, so both are skipped.
    if (isNull(index)) {
      continue
    }
    when (val value = get(index)) {
      is JSONArray -> {
        val strippedValue = value.stripEmptyJsonArray()
        if (strippedValue.length() > 0) {
          result.put(strippedValue)
        }
      }
      is JSONObject -> {
        val strippedValue = value.stripEmptyJsonObject()
        if (strippedValue.length() > 0) {
          result.put(strippedValue)
        }
      }
      else -> {
        result.put(get(index))
      }
    }
  }
  return result
}

/**
 * Nested levels are indented by four spaces each.
 */
fun JSONObject.toPrettyString(): String = toString(4)

/**
 * This method returns [PackageInfo] based on the flag[defaultFlag] and the receiving [PackageManager]
 */
@Throws(PackageManager.NameNotFoundException::class)
fun PackageManager.getPackageInfoCompat(packageName: String, defaultFlag: Int): PackageInfo {
  // API 33 and above take PackageInfoFlags; lower levels fall back to the int overload, which is
  // deprecated from 33.
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(defaultFlag.toLong()))
  } else {
    @Suppress("DEPRECATION")
    getPackageInfo(packageName, defaultFlag)
  }
}

/**
 * This method returns true if the given configuration is for segment or mParticle instance, else false.
 */
fun SdkInstance.isSegmentOrMParticleInstance(): Boolean {
  return (initConfig.integrationType != null) && (
    initConfig.integrationType
      == IntegrationType.SEGMENT || initConfig.integrationType
      == IntegrationType.M_PARTICLE
    )
}

fun ModuleInfo.mapIntegratedModule(customIntegratedModuleMapper: Map<String, String>): ModuleInfo {
  val customMapping = customIntegratedModuleMapper[name]
  // A custom mapping keyed by the original name takes precedence. Version and isNestedModule are
  // carried over in both branches.
  return if (customMapping == null) {
    // Hyphenated names become camel case, so "push-amp" becomes "pushAmp". Empty parts from
    // repeated hyphens stay empty and vanish on join.
    val actualModuleName = name.split("-")
      .mapIndexed { index, item ->
        // capitalise the first character of every part except the first one
        if (index == 0 || item.isEmpty()) {
          item
        } else {
          item.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        }
      }
      .joinToString("")
    ModuleInfo(actualModuleName, version, isNestedModule = isNestedModule)
  } else {
    ModuleInfo(customMapping, version, isNestedModule = isNestedModule)
  }
}

@Suppress("UNCHECKED_CAST")
inline fun <K, V> Map<K, V>.findEntry(filter: (Map.Entry<K, V>) -> Boolean): Map.Entry<K, V>? {
  forEach {
    if (filter.invoke(it)) {
      return it
    }
  }
  return null
}
