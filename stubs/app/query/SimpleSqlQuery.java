// Stand-in for androidx.sqlite's SimpleSQLiteQuery (Room is not served).
package app.query;

public final class SimpleSqlQuery {
    public final String sql;

    public SimpleSqlQuery(String sql) {
        this.sql = sql;
    }
}
