// Stand-in for an ad request; data is its parcel form.
package adrequest;

public class Request {
    public Object data;
}
