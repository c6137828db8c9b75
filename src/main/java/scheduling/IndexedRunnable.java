/*
 * Runnable whose only effect is reading one static field chosen by index. An index of 0 selects
 * AlarmManagerSchedulerBroadcastReceiver.a, and any other value selects
 * PdfRendererView.sharedState.
 */
package scheduling;

import com.example.test.pdfviewer.PdfRendererView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class IndexedRunnable implements Runnable
{
    public final int index;

    public IndexedRunnable(int id)
    {
        this.index = id;
    }

    @Override
    public final void run()
    {
        // Only reads a static field of the selected class
        switch(this.index)
        {
            case(0):
                int receiverValue = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
            default:
                int viewValue = PdfRendererView.sharedState;
                break;
        }
    }
}
