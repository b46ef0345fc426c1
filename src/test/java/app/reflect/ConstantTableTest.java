/*
 * Checks that ConstantTable can be loaded and statically initialized through the test class loader
 * without throwing.
 */
package app.reflect;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;

import org.junit.jupiter.api.Test;

class ConstantTableTest {

    @Test
    void loads() {
        assertDoesNotThrow(() -> Class.forName("app.reflect.ConstantTable", true, getClass().getClassLoader()));
    }
}
