/* Stand-in for CoroutineContext.plus under a renamed name; hands on to it. */
package contexts;

import jobs.ParentJob;
import kotlin.coroutines.CoroutineContext;

public final class ContextOps {
    public static CoroutineContext combine(ParentJob job, CoroutineContext context) {
        return job.job.plus(context);
    }
}
