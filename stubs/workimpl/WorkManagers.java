// Stand-in for WorkManagerImpl's work-spec lookup (WorkManager internals): holds no work specs.
package workimpl;

import android.content.Context;

import keys.DialogBinding;

public final class WorkManagers {
    private static final WorkManagers INSTANCE = new WorkManagers();
    public final Database database = new Database();

    public static WorkManagers getInstance(Context context) {
        return INSTANCE;
    }

    public static final class Database {
        public Dao workSpecDao() {
            return new Dao();
        }
    }

    public static final class Dao {
        public DialogBinding getWorkSpecById(String id) {
            // Always returns null, unlike WorkManager, which queries its work-spec table.
            return null;
        }
    }
}
