package preview;

/** Marks the single-page crop screen as a host of page effects. */
public interface EffectAdapter extends app.preview.CropDelegate {
}
