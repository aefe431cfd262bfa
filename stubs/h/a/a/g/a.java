package h.a.a.g;

/**
 * Stand-in for the HTTP library's observer: gets the result, then onComplete, or the error.
 */
public interface a<T> {

    void d(T value);

    void onError(Throwable e);

    void onComplete();
}
