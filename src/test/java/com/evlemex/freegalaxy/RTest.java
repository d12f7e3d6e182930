/*
 * Checks that every generated R id except styleables appears in aapt's dump of the packaged
 * resources with the same type and name.
 */
package com.evlemex.freegalaxy;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void eachIdNamesItsResource() throws Exception {
        // Needs aapt on the path and target/app.ap_ already built.
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
        String dump = new String(aapt.getInputStream().readAllBytes());
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                if (type != R.styleable.class) {
                    // The spec is used as a regex, and [_.] matches the dot that an underscore in
                    // a field name can stand for.
                    String spec = String.format("0x%08x com.evlemex.freegalaxy:%s/%s:", field.getInt(null),
                            type.getSimpleName(), field.getName().replace("_", "[_.]"));
                    // (?s) lets .* span newlines across the whole dump.
                    assertTrue(spec, dump.matches("(?s).*" + spec + ".*"));
                }
            }
        }
    }
}
