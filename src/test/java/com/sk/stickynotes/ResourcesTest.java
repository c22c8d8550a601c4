/*
 * Uses reflection to check that the generated resource constants agree with each other. Ids must
 * follow the packed package, type and entry layout. Each styleable index must select its named
 * attribute, and every StandOut library constant must equal the app's constant of the same name.
 * The permission string must carry the app package. The types helper maps the simple names of
 * nested classes so that library classes can be matched to the app's.
 */
package com.sk.stickynotes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class ResourcesTest {

    private static Map<String, Class<?>> types(Class<?> r) {
        Map<String, Class<?>> types = new HashMap<>();
        for (Class<?> type : r.getDeclaredClasses()) {
            types.put(type.getSimpleName(), type);
        }
        return types;
    }

    @Test
    public void idsFollowAaptRule() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // styleable is skipped because it holds int arrays and index ints, not packed ids.
            if (type == R.styleable.class) {
                continue;
            }
            Set<Integer> typeByte = new HashSet<>();
            Set<Integer> entries = new HashSet<>();
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // For example, 0x7f0a0003 splits into package byte 0x7f, type byte 0x0a and entry
                // 0x0003, and every id must have package byte 0x7f.
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                typeByte.add((id >> 16) & 0xff);
                assertTrue(name + " entry used twice", entries.add(id & 0xffff));
            }
            // All ids of one type must share a single type byte, and addAll returning false means
            // another type already used that byte.
            assertEquals(type.getSimpleName() + " type bytes", 1, typeByte.size());
            assertTrue(type.getSimpleName() + " type byte shared", typeBytes.addAll(typeByte));
        }
    }

    @Test
    public void styleableIndexesPickTheirAttr() throws Exception {
        for (Field field : R.styleable.class.getFields()) {
            if (field.getType() != int.class) {
                continue;
            }
            // The split limit of 2 keeps later underscores in the attribute name, so
            // SignInButton_colorScheme gives SignInButton and colorScheme, while a name with no
            // underscore throws on parts[1].
            String[] parts = field.getName().split("_", 2);
            int[] set = (int[]) R.styleable.class.getField(parts[0]).get(null);
            assertEquals(field.getName(), R.attr.class.getField(parts[1]).getInt(null), set[field.getInt(null)]);
        }
    }

    @Test
    public void standOutIdsMatchTheApp() throws Exception {
        Map<String, Class<?>> app = types(R.class);
        for (Class<?> type : wei.mark.standout.R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                // A StandOut type or field missing from the app's R makes this lookup throw, which
                // fails the test.
                Object appValue = app.get(type.getSimpleName()).getField(field.getName()).get(null);
                Object value = field.get(null);
                if (value instanceof int[]) {
                    assertArrayEquals(name, (int[]) appValue, (int[]) value);
                } else {
                    assertEquals(name, appValue, value);
                }
            }
        }
    }

    @Test
    public void permissionIsPrefixedWithAppPackage() {
        assertEquals(R.class.getPackageName(), Manifest.class.getPackageName());
        assertEquals(R.class.getPackageName() + ".permission.C2D_MESSAGE", Manifest.permission.C2D_MESSAGE);
    }
}
