/*
 * Holds a web message payload as either a string (type 0) or an array buffer (type 1).
 * getStringData allows only the string form.
 */
package app.webmessage;

import java.util.Objects;

import app.text.StringFormatter;

public final class WebMessagePayload {
    public final String stringData;
    public final int type;

    public WebMessagePayload(byte[] arrayBuffer) {
        Objects.requireNonNull(arrayBuffer);
        this.stringData = null;
        this.type = 1;
    }

    public WebMessagePayload(String stringData) {
        this.stringData = stringData;
        this.type = 0;
    }

    public final String getStringData() {
        int i = this.type;
        String str = null;
        if (i != 0) {
            if (i != 1) {
                str = "Unknown";
            } else {
                str = "ArrayBuffer";
            }
        } else {
            str = "String";
        }
        // Any type other than 0 throws IllegalStateException. Type 0 returns the stored string,
        // which is null if the constructor was given null.
        if (i != 0) {
            throw new IllegalStateException(StringFormatter.format(new StringBuilder("Wrong data accessor type detected. "), str, " expected, but got ", "String"));
        }
        return this.stringData;
    }
}
