// Stand-in for the Google Mobile Ads AdRequest (also ads.Request): requestData is its internal form, built from the builder.
package request;

public class Request {
    public Object requestData;

    public Request(Object builder) {
        this.requestData = builder;
    }
}
