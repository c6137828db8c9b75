// Stand-in for the measurement SDK's consumer interface (app.measurement.tasks.DocumentViewHolder): accept hands a value to it.
package app.measurement.tasks;

public interface DocumentViewHolder {
    void accept(Object value);
}
