// Stand-in for datatransport JobInfoSchedulerService (shrunk API as called here).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static int i;

    @Override
    public boolean onStartJob(JobParameters params) {
        // Does no upload and returns false, where the library returns true.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
