/* Stand-in for kotlinx-coroutines' SupervisorJob under a renamed name; holds the real job. */
package jobs;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class ParentJob {
    public final CompletableJob job;

    public ParentJob(Job parent) {
        this.job = SupervisorKt.SupervisorJob(parent);
    }
}
