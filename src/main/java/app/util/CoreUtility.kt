package app.util

import app.logger.Logger

internal class CoreUtility {
  private val tag = "Core_CoreUtility"

  /**
   * This function will check if the classes are present on the Path
   *
   * Returns false in case of missing dependencies
   * */
  fun areClassesOnPath(classPaths: Array<String>): Boolean {
    // An empty array returns true. The check stops at the first missing class, but the log lists
    // every requested name.
    return try {
      for (classPath in classPaths) {
        // Passing false loads the class without running its static initialisers.
        Class.forName(classPath, false, CoreUtility::class.java.classLoader)
      }
      true
    } catch (e: Throwable) {
      Logger.log(1, message = { verifyClassOnPathMessage(classPaths) })
      false
    }
  }

  private fun verifyClassOnPathMessage(classPaths: Array<String>) =
    "$tag verifyClassOnPath() : One of the ${classPaths.contentToString()} not found."
}
