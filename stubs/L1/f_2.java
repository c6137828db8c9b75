// Shim for com.bumptech.glide.load.resource.bitmap.CenterCrop (L1.f_2).
package L1;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class f_2 extends CenterCrop {
}
