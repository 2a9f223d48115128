/*
 * Holds three optional read-only identifiers, each null unless given.
 */
package settings

class FirebaseOptions(val projectId: String? = null, val appId: String? = null, val apiKey: String? = null)
