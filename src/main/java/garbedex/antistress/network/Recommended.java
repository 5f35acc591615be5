package garbedex.antistress.network;

/**
 * One recommended app as the server's JSON gives it.
 */
public class Recommended {
    private String appLink;
    private String description;
    private String imageName;

    public String getAppLink() {
        return appLink;
    }

    public String getDescription() {
        return description;
    }

    public String getImageName() {
        return imageName;
    }
}
