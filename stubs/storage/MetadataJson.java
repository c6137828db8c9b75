// Stand-in for the JSONObject subclass Firebase Crashlytics writes user metadata with: not served.
package storage;

import org.json.JSONObject;

public class MetadataJson extends JSONObject {
}
