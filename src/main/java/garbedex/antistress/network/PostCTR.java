package garbedex.antistress.network;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reports shows and clicks to the recommendation server with a plain GET.
 */
public class PostCTR {
    public static void doGet(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }
}
