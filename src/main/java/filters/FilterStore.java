package filters;

/** The seek bars' name for the shared filter data of FilterColorMatrices. */
public final class FilterStore extends FilterColorMatrices {
    private FilterStore() {
    }
}
