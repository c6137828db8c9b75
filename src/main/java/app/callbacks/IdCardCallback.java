package app.callbacks;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.Uri;

import app.docscanner.ui.AddToListAction;
import app.docscanner.ui.ShowLayoutAction;
import app.docscanner.ui.SplashDelayRunnable;
import app.docscanner.ui.StartTaskAction;
import app.pdf2.PdfLoader;
import app.result.a_2;
import app.result.b_2;

import com.example.test.Activity.Document.SplashScreenActivity;
import com.example.test.Activity.Document.ToolsActivity;

import C4.d_2;
import C4.s_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import prefs.AppGlobals;

/**
 * Callbacks R8 merged into one class, told apart by type: 2 runs the crash reporter's queued task
 * after the one before it, 9 holds the ID card tab for its capture fragment, 10 ends the splash
 * once remote config is settled, 11 takes the PDF picked on the tools screen, 12 and 13 tell
 * RemoveItemDialog which previewer owns it.
 */
public class IdCardCallback implements d_2, b_2, Continuation {
    public final Object target;
    public final int type;

    public IdCardCallback(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    /** Type 10: the fetch-and-activate task finished, whether or not it succeeded. */
    @Override
    public void i(s_2 task) {
        SplashScreenActivity activity = (SplashScreenActivity) target;
        activity.mainHandler.postDelayed(new SplashDelayRunnable(activity, task.task.isSuccessful() ? 0 : 1), 2000L);
    }

    /** Type 11: the picked PDF's name becomes the folder name and its pages are rendered to images. */
    @Override
    public void b(Object resultObj) {
        a_2 result = (a_2) resultObj;
        if (result.x != Activity.RESULT_OK || result.y == null || result.y.getData() == null) {
            return;
        }
        ToolsActivity activity = (ToolsActivity) target;
        Uri uri = result.y.getData();
        ((SharedPreferences) AppGlobals.instance.preferences).edit()
                .putString("pdf_folder_name", activity.getFileNameFromUri(uri)).apply();
        ToolsActivity.itemList.clear();
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> PdfLoader.INSTANCE.load(uri, new AddToListAction(), new ShowLayoutAction(),
                        new StartTaskAction(), continuation));
    }

    /** Type 2: the queued task starts once the previous one is done, whatever its outcome. */
    @Override
    public Object then(Task previous) throws Exception {
        return ((Callable) target).call();
    }
}
