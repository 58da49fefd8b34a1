/*
 * Plain data holder for one list entry: an image value, title, description, article body and a
 * state string. The one-argument constructor sets only the state, leaving the other fields null
 * until their setters run.
 */
package salem.apkfree.applicationspuresalem.model;

public class Article {
    private String mImageURL;
    private String mTitle;
    private String mDescription;
    private String mArticle;
    private String mState;

    public Article(String state){
        mState = state;
    }

    public Article(String imageURL, String title, String description, String article, String state){
        mImageURL = imageURL;
        mTitle = title;
        mDescription = description;
        mArticle = article;
        mState = state;
    }

    public String getmImageURL() {
        return mImageURL;
    }

    public void setmImageURL(String mImageURL) {
        this.mImageURL = mImageURL;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getmDescription() {
        return mDescription;
    }

    public void setmDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public String getmArticle() {
        return mArticle;
    }

    public void setmArticle(String mArticle) {
        this.mArticle = mArticle;
    }

    public String getmState() {
        return mState;
    }

    public void setmState(String state) {
        this.mState = state;
    }

    /**
     * Both checks compare the exact lowercase string, so a state such as Free or any unknown value
     * makes isVip and isFree both false.
     */
    public boolean isVip() {
        return this.mState.equals("vip");
    }
    public boolean isFree() {
        return this.mState.equals("free");
    }
    /**
     * Sets the exact value that isFree checks for.
     */
    public void setFree() { this.mState = "free";}
}
