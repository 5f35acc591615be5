/*
 * Holds the string keys shared across screens. There is one key per test, which AdapterForRecycler
 * passes to the host and which then reaches QuestionsFragment. SHARE and RATE trigger other
 * actions instead of a test. It also holds the fallback package names for the recommended row and
 * the base server address.
 */
package garbedex.antistress;

public class Constants {
    public static final String ANTISTRESS = "antistress";
    public static final String BANOCHKA = "banochka";
    public static final String BULOCHKA = "bulochka";
    public static final String CAT = "cat";
    public static final String CHOCOLATE = "chocolate";
    public static final String COFFEE = "coffee";
    public static final String DESERT = "desert";
    public static final String DOG = "dog";
    public static final String DOSHIK = "doshik";
    public static final String GADGET = "gadjet";
    public static final String MUZ_INSTRUNET = "muz_instrument";
    public static final String NATIONALITY = "nationality";
    public static final String PECHENKA = "pechenka";
    public static final String PELMEN = "pelmen";
    public static final String PIZZA = "pizza";
    public static final String RATE = "rate";
    /**
     * The package names the adapter opens from its fallback slots.
     */
    public static final String RECOMMENDED1 = "garbedex.hairstyles";
    public static final String RECOMMENDED2 = "garbedex.furniture";
    public static final String RECOMMENDED3 = "cute.garbedex.animals";
    public static final String SANDWICH = "sandwich";
    public static final String SCHOOLBOY = "schoolboy";
    /**
     * The recommendation server, from the setting recommended.server where one is given.
     */
    public static final String SERVER_ADDRESS = System.getProperty("recommended.server", "http://203.0.113.1:8080/recommended/");
    public static final String SHARE = "share";
    public static final String SHAURMA = "shaurma";
}
