// Stand-in for Glide's DataFetcher.
package assets;

public interface FetchTask {
}
