/*
 * Contract for reading one value from an Android JsonReader; read failures surface as IOException.
 */
package app.json;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonValueParser {
    Object parse(JsonReader jsonReader) throws IOException;
}
