// Stand-in for the ads SDK (play-services-ads, not served): unwraps an object the SDK hands across its
// boundary. Nothing is wrapped here, so it hands the object back.
package m6;

public final class b_2 {
    public static Object p0(Object wrapped) {
        return wrapped;
    }
}
