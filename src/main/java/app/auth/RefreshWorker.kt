/*
 * Suspending callable that forwards each invocation to its source's z call.
 */
package app.auth

import k2.g_2

class RefreshWorker(val source: g_2) {
    suspend operator fun invoke() {
        source.z()
    }
}
