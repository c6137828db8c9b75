// Stand-in for a Play services service context (internal, not served).
package app.client;

public class ServiceContext {
}
