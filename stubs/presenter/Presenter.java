// Shim for Material's BaseTransientBottomBar (presenter.Presenter): setState(event) dismisses the bar with that dismiss event.
package presenter;

public abstract class Presenter {
    public abstract void setState(int dismissEvent);
}
