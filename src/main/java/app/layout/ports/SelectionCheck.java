/*
 * A test with no arguments that answers whether its condition currently holds.
 */
package app.layout.ports;

interface SelectionCheck {
    boolean matches();
}
