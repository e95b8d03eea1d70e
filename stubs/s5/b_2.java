// Stand-in for the ads SDK (play-services-ads, not served): the type of a native ad as a row of the
// app's lists (NativeAd extends it).
package s5;

public abstract class b_2 {
}
