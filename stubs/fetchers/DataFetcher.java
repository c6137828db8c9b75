// Stand-in for Glide's DataFetcher.
package fetchers;

public interface DataFetcher {
}
