package garbedex.antistress;

import android.app.Application;
import android.content.Context;

/**
 * The application, named in the manifest. It keeps its context for QuestionsLibrary.
 */
public class App extends Application {
    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
    }

    public static Context getContext() {
        return mContext;
    }
}
