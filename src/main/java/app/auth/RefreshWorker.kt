/*
 * Suspending callable that forwards each invocation to its store's reload.
 */
package app.auth

import app.farm.FarmStore

class RefreshWorker(val source: FarmStore) {
    suspend operator fun invoke() {
        source.reload()
    }
}
