package garbedex.antistress;

/**
 * One row of the test grid: its picture and its text.
 */
public class PrimaryPojo {
    private int mImageResId;
    private String mText;

    public PrimaryPojo(int imageResId, String text) {
        this.mImageResId = imageResId;
        this.mText = text;
    }

    public int getImageResId() {
        return mImageResId;
    }

    public String getText() {
        return mText;
    }
}
