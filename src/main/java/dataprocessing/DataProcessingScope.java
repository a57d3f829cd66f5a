/*
 * Three scopes, each carrying a fixed string key in its final key field.
 */
package dataprocessing;

public enum DataProcessingScope {
    OPTIONS("data_processing_options"),
    COUNTRY("data_processing_options_country"),
    STATE("data_processing_options_state");

    public final String key;

    DataProcessingScope(String key) {
        this.key = key;
    }
}
