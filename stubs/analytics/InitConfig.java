// Stand-in for the Google Analytics measurement init parameters holder.
package analytics;

import com.google.android.gms.internal.measurement.b0_2;

public class InitConfig {
    public long configVersion;
    public b0_2 initParams;
}
