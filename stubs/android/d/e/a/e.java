package d.e.a;

/**
 * Stand-in for the GuideView library's visibility listener (see a.java).
 */
public interface e {
    void onShown();

    void onDismiss();
}
