package ad.manager.base.common.ui;

/** A screen's size in px. */
public final class ScreenSize {
	public final int width;
	public final int height;

	public ScreenSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
