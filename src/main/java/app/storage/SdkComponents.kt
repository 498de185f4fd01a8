/*
 * Holds per-instance observer and listener sets, plus one SdkStorage object.
 */
package app.storage

import core.model.SdkStorage
import listeners.Listener
import listeners.Observer

internal class SdkComponents {

    val observers: MutableSet<Observer> = mutableSetOf()

    val listeners: MutableSet<Listener> = mutableSetOf()

    val sdkStorage = SdkStorage()
}
