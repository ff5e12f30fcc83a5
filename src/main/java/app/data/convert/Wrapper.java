/*
 * Generic holder whose constructor takes a payload but stores nothing.
 */
package app.data.convert;

public class Wrapper<T> {
    public Wrapper(T payload) {
    }
}
