/*
 * Supplies the question list and the matching answer-variant table for eighteen quizzes, each
 * picked by a fixed string key such as "cat" or "doshik". Every answer table is read from Android
 * string-array resources once, when an instance is built, through the Context returned by
 * App.getContext(). Question lists are read from resources again on every call. getQuestions and
 * getAnswer share the same eighteen keys, and for each key the number in the question array's name
 * equals the first number in its answer arrays' names, so questions13 pairs with
 * variants_answers13_1 to variants_answers13_10. Both methods return null for an unknown key, so a
 * caller must check before indexing.
 */
package garbedex.antistress;

import android.content.Context;

/**
 * Holds no state beyond the context and the eighteen answer tables, all set by field initializers.
 * There is no explicit constructor, so building an instance performs 178 resource lookups
 * (seventeen tables of ten arrays plus one of eight) before any method can be called.
 */
public class QuestionsLibrary {

    /**
     * Must stay declared above every answer table. Java runs instance field initializers in
     * textual order, and each table initializer dereferences mContext, so moving this line below
     * them would leave it null at that point and construction would throw NullPointerException.
     * The context is fetched from App.getContext() at construction time, so an instance can only
     * be built once that call returns a usable context.
     */
    private Context mContext = App.getContext();

    /**
     * Answer table for the "antistress" key. The outer index is the row position starting at 0, so
     * row 0 holds variants_answers1_1 and row 9 holds variants_answers1_10. Each inner array keeps
     * whatever length its resource has, so rows need not be the same size. Any row index of 10 or
     * more throws ArrayIndexOutOfBoundsException.
     */
    private String[][] mAnswerAntistres = new String[][]{mContext.getResources().getStringArray(R.array.variants_answers1_1),
            mContext.getResources().getStringArray(R.array.variants_answers1_2),
            mContext.getResources().getStringArray(R.array.variants_answers1_3),
            mContext.getResources().getStringArray(R.array.variants_answers1_4),
            mContext.getResources().getStringArray(R.array.variants_answers1_5),
            mContext.getResources().getStringArray(R.array.variants_answers1_6),
            mContext.getResources().getStringArray(R.array.variants_answers1_7),
            mContext.getResources().getStringArray(R.array.variants_answers1_8),
            mContext.getResources().getStringArray(R.array.variants_answers1_9),
            mContext.getResources().getStringArray(R.array.variants_answers1_10)};

    /**
     * Returned for "banochka". It is built the same way from set 2, ten rows, with row i taken
     * from variants_answers2_(i+1).
     */
    private String[][] mAnswerBanochka = new String[][]{mContext.getResources().getStringArray(R.array.variants_answers2_1),
            mContext.getResources().getStringArray(R.array.variants_answers2_2),
            mContext.getResources().getStringArray(R.array.variants_answers2_3),
            mContext.getResources().getStringArray(R.array.variants_answers2_4),
            mContext.getResources().getStringArray(R.array.variants_answers2_5),
            mContext.getResources().getStringArray(R.array.variants_answers2_6),
            mContext.getResources().getStringArray(R.array.variants_answers2_7),
            mContext.getResources().getStringArray(R.array.variants_answers2_8),
            mContext.getResources().getStringArray(R.array.variants_answers2_9),
            mContext.getResources().getStringArray(R.array.variants_answers2_10)};

    /**
     * Returned for "pelmen". It has ten rows from set 3, read in order 1 to 10.
     */
    private String[][] mAnswerPelmen = new String[][]{mContext.getResources().getStringArray(R.array.variants_answers3_1),
            mContext.getResources().getStringArray(R.array.variants_answers3_2),
            mContext.getResources().getStringArray(R.array.variants_answers3_3),
            mContext.getResources().getStringArray(R.array.variants_answers3_4),
            mContext.getResources().getStringArray(R.array.variants_answers3_5),
            mContext.getResources().getStringArray(R.array.variants_answers3_6),
            mContext.getResources().getStringArray(R.array.variants_answers3_7),
            mContext.getResources().getStringArray(R.array.variants_answers3_8),
            mContext.getResources().getStringArray(R.array.variants_answers3_9),
            mContext.getResources().getStringArray(R.array.variants_answers3_10)};

    /**
     * Returned for "shaurma", and the only table with eight rows instead of ten. Valid row indexes
     * are 0 to 7, so code that assumes ten rows per test fails with ArrayIndexOutOfBoundsException
     * on index 8 here. Adding more rows means adding variants_answers4_9 and beyond both to the
     * resources and to this list.
     */
    private String[][] mAnswerShaurma = new String[][]{mContext.getResources().getStringArray(R.array.variants_answers4_1),
            mContext.getResources().getStringArray(R.array.variants_answers4_2),
            mContext.getResources().getStringArray(R.array.variants_answers4_3),
            mContext.getResources().getStringArray(R.array.variants_answers4_4),
            mContext.getResources().getStringArray(R.array.variants_answers4_5),
            mContext.getResources().getStringArray(R.array.variants_answers4_6),
            mContext.getResources().getStringArray(R.array.variants_answers4_7),
            mContext.getResources().getStringArray(R.array.variants_answers4_8)};

    /**
     * Returned for "pizza". It has ten rows from set 5, with row 0 from variants_answers5_1.
     */
    private String[][] mAnswerPizza = new String[][]{mContext.getResources().getStringArray(R.array.variants_answers5_1),
            mContext.getResources().getStringArray(R.array.variants_answers5_2),
            mContext.getResources().getStringArray(R.array.variants_answers5_3),
            mContext.getResources().getStringArray(R.array.variants_answers5_4),
            mContext.getResources().getStringArray(R.array.variants_answers5_5),
            mContext.getResources().getStringArray(R.array.variants_answers5_6),
            mContext.getResources().getStringArray(R.array.variants_answers5_7),
            mContext.getResources().getStringArray(R.array.variants_answers5_8),
            mContext.getResources().getStringArray(R.array.variants_answers5_9),
            mContext.getResources().getStringArray(R.array.variants_answers5_10)};

    /**
     * Returned for the key "gadjet", whose spelling differs from this field's name. It has ten
     * rows from set 6, pairing with questions6.
     */
    private String[][] mAnswerGadget = new String[][]{mContext.getResources().getStringArray(R.array.variants_answers6_1),
            mContext.getResources().getStringArray(R.array.variants_answers6_2),
            mContext.getResources().getStringArray(R.array.variants_answers6_3),
            mContext.getResources().getStringArray(R.array.variants_answers6_4),
            mContext.getResources().getStringArray(R.array.variants_answers6_5),
            mContext.getResources().getStringArray(R.array.variants_answers6_6),
            mContext.getResources().getStringArray(R.array.variants_answers6_7),
            mContext.getResources().getStringArray(R.array.variants_answers6_8),
            mContext.getResources().getStringArray(R.array.variants_answers6_9),
            mContext.getResources().getStringArray(R.array.variants_answers6_10)};

    /**
     * Returned for "coffee". It has ten rows from set 7, pairing with questions7.
     */
    private String[][] mAnswerCoffee = new String[][]{mContext.getResources().getStringArray(R.array.variants_answers7_1),
            mContext.getResources().getStringArray(R.array.variants_answers7_2),
            mContext.getResources().getStringArray(R.array.variants_answers7_3),
            mContext.getResources().getStringArray(R.array.variants_answers7_4),
            mContext.getResources().getStringArray(R.array.variants_answers7_5),
            mContext.getResources().getStringArray(R.array.variants_answers7_6),
            mContext.getResources().getStringArray(R.array.variants_answers7_7),
            mContext.getResources().getStringArray(R.array.variants_answers7_8),
            mContext.getResources().getStringArray(R.array.variants_answers7_9),
            mContext.getResources().getStringArray(R.array.variants_answers7_10)};

    /**
     * Returned for the key "muz_instrument". It has ten rows from set 8, pairing with questions8.
     */
    private String[][] mAnswerMyzInstrument = new String[][]{mContext.getResources().getStringArray(R.array.variants_answers8_1),
            mContext.getResources().getStringArray(R.array.variants_answers8_2),
            mContext.getResources().getStringArray(R.array.variants_answers8_3),
            mContext.getResources().getStringArray(R.array.variants_answers8_4),
            mContext.getResources().getStringArray(R.array.variants_answers8_5),
            mContext.getResources().getStringArray(R.array.variants_answers8_6),
            mContext.getResources().getStringArray(R.array.variants_answers8_7),
            mContext.getResources().getStringArray(R.array.variants_answers8_8),
            mContext.getResources().getStringArray(R.array.variants_answers8_9),
            mContext.getResources().getStringArray(R.array.variants_answers8_10)};

    /**
     * Returned for "bulochka". It has ten rows from set 9.
     */
    private String[][] mAnswerBulochka = new String[][]{mContext.getResources().getStringArray(R.array.variants_answers9_1),
            mContext.getResources().getStringArray(R.array.variants_answers9_2),
            mContext.getResources().getStringArray(R.array.variants_answers9_3),
            mContext.getResources().getStringArray(R.array.variants_answers9_4),
            mContext.getResources().getStringArray(R.array.variants_answers9_5),
            mContext.getResources().getStringArray(R.array.variants_answers9_6),
            mContext.getResources().getStringArray(R.array.variants_answers9_7),
            mContext.getResources().getStringArray(R.array.variants_answers9_8),
            mContext.getResources().getStringArray(R.array.variants_answers9_9),
            mContext.getResources().getStringArray(R.array.variants_answers9_10)};

    /**
     * Returned for "desert". It has ten rows from set 10, so the first row comes from
     * variants_answers10_1 and the last from variants_answers10_10.
     */
    private String[][] mAnswerDesert = new String[][]{mContext.getResources().getStringArray(R.array.variants_answers10_1),
            mContext.getResources().getStringArray(R.array.variants_answers10_2),
            mContext.getResources().getStringArray(R.array.variants_answers10_3),
            mContext.getResources().getStringArray(R.array.variants_answers10_4),
            mContext.getResources().getStringArray(R.array.variants_answers10_5),
            mContext.getResources().getStringArray(R.array.variants_answers10_6),
            mContext.getResources().getStringArray(R.array.variants_answers10_7),
            mContext.getResources().getStringArray(R.array.variants_answers10_8),
            mContext.getResources().getStringArray(R.array.variants_answers10_9),
            mContext.getResources().getStringArray(R.array.variants_answers10_10)};

    /**
     * Returned for "cat". It has ten rows from set 11.
     */
    private String[][] mAnswerCat = new String[][]{mContext.getResources().getStringArray(R.array.variants_answers11_1),
            mContext.getResources().getStringArray(R.array.variants_answers11_2),
            mContext.getResources().getStringArray(R.array.variants_answers11_3),
            mContext.getResources().getStringArray(R.array.variants_answers11_4),
            mContext.getResources().getStringArray(R.array.variants_answers11_5),
            mContext.getResources().getStringArray(R.array.variants_answers11_6),
            mContext.getResources().getStringArray(R.array.variants_answers11_7),
            mContext.getResources().getStringArray(R.array.variants_answers11_8),
            mContext.getResources().getStringArray(R.array.variants_answers11_9),
            mContext.getResources().getStringArray(R.array.variants_answers11_10)};

    /**
     * Returned for "dog". It has ten rows from set 12.
     */
    private String[][] mAnswerDog = new String[][]{mContext.getResources().getStringArray(R.array.variants_answers12_1),
            mContext.getResources().getStringArray(R.array.variants_answers12_2),
            mContext.getResources().getStringArray(R.array.variants_answers12_3),
            mContext.getResources().getStringArray(R.array.variants_answers12_4),
            mContext.getResources().getStringArray(R.array.variants_answers12_5),
            mContext.getResources().getStringArray(R.array.variants_answers12_6),
            mContext.getResources().getStringArray(R.array.variants_answers12_7),
            mContext.getResources().getStringArray(R.array.variants_answers12_8),
            mContext.getResources().getStringArray(R.array.variants_answers12_9),
            mContext.getResources().getStringArray(R.array.variants_answers12_10)};

    /**
     * Returned for "doshik". It has ten rows from set 13, pairing with questions13.
     */
    private String[][] mAnswerDoshik = new String[][]{mContext.getResources().getStringArray(R.array.variants_answers13_1),
            mContext.getResources().getStringArray(R.array.variants_answers13_2),
            mContext.getResources().getStringArray(R.array.variants_answers13_3),
            mContext.getResources().getStringArray(R.array.variants_answers13_4),
            mContext.getResources().getStringArray(R.array.variants_answers13_5),
            mContext.getResources().getStringArray(R.array.variants_answers13_6),
            mContext.getResources().getStringArray(R.array.variants_answers13_7),
            mContext.getResources().getStringArray(R.array.variants_answers13_8),
            mContext.getResources().getStringArray(R.array.variants_answers13_9),
            mContext.getResources().getStringArray(R.array.variants_answers13_10)};

    /**
     * Returned for the key "pechenka", not a key matching this field's name. It has ten rows from
     * set 14, pairing with questions14.
     */
    private String[][] mAnswerCookie = new String[][]{mContext.getResources().getStringArray(R.array.variants_answers14_1),
            mContext.getResources().getStringArray(R.array.variants_answers14_2),
            mContext.getResources().getStringArray(R.array.variants_answers14_3),
            mContext.getResources().getStringArray(R.array.variants_answers14_4),
            mContext.getResources().getStringArray(R.array.variants_answers14_5),
            mContext.getResources().getStringArray(R.array.variants_answers14_6),
            mContext.getResources().getStringArray(R.array.variants_answers14_7),
            mContext.getResources().getStringArray(R.array.variants_answers14_8),
            mContext.getResources().getStringArray(R.array.variants_answers14_9),
            mContext.getResources().getStringArray(R.array.variants_answers14_10)};

    /**
     * Returned for "chocolate". It has ten rows from set 15.
     */
    private String[][] mAnswerChocolate = new String[][]{mContext.getResources().getStringArray(R.array.variants_answers15_1),
            mContext.getResources().getStringArray(R.array.variants_answers15_2),
            mContext.getResources().getStringArray(R.array.variants_answers15_3),
            mContext.getResources().getStringArray(R.array.variants_answers15_4),
            mContext.getResources().getStringArray(R.array.variants_answers15_5),
            mContext.getResources().getStringArray(R.array.variants_answers15_6),
            mContext.getResources().getStringArray(R.array.variants_answers15_7),
            mContext.getResources().getStringArray(R.array.variants_answers15_8),
            mContext.getResources().getStringArray(R.array.variants_answers15_9),
            mContext.getResources().getStringArray(R.array.variants_answers15_10)};

    /**
     * Returned for "schoolboy". It has ten rows from set 16.
     */
    private String[][] mAnswerSchoolboy = new String[][]{mContext.getResources().getStringArray(R.array.variants_answers16_1),
            mContext.getResources().getStringArray(R.array.variants_answers16_2),
            mContext.getResources().getStringArray(R.array.variants_answers16_3),
            mContext.getResources().getStringArray(R.array.variants_answers16_4),
            mContext.getResources().getStringArray(R.array.variants_answers16_5),
            mContext.getResources().getStringArray(R.array.variants_answers16_6),
            mContext.getResources().getStringArray(R.array.variants_answers16_7),
            mContext.getResources().getStringArray(R.array.variants_answers16_8),
            mContext.getResources().getStringArray(R.array.variants_answers16_9),
            mContext.getResources().getStringArray(R.array.variants_answers16_10)};

    /**
     * Returned for "nationality". It has ten rows from set 17.
     */
    private String[][] mAnswerNationality = new String[][]{mContext.getResources().getStringArray(R.array.variants_answers17_1),
            mContext.getResources().getStringArray(R.array.variants_answers17_2),
            mContext.getResources().getStringArray(R.array.variants_answers17_3),
            mContext.getResources().getStringArray(R.array.variants_answers17_4),
            mContext.getResources().getStringArray(R.array.variants_answers17_5),
            mContext.getResources().getStringArray(R.array.variants_answers17_6),
            mContext.getResources().getStringArray(R.array.variants_answers17_7),
            mContext.getResources().getStringArray(R.array.variants_answers17_8),
            mContext.getResources().getStringArray(R.array.variants_answers17_9),
            mContext.getResources().getStringArray(R.array.variants_answers17_10)};

    /**
     * Returned for "sandwich" and built from set 18, the highest set number used. A further test
     * would take set 19 and needs a new field here plus a case in both switches below, or one
     * method would return null for it.
     */
    private String[][] mAnswerSandwich = new String[][]{mContext.getResources().getStringArray(R.array.variants_answers18_1),
            mContext.getResources().getStringArray(R.array.variants_answers18_2),
            mContext.getResources().getStringArray(R.array.variants_answers18_3),
            mContext.getResources().getStringArray(R.array.variants_answers18_4),
            mContext.getResources().getStringArray(R.array.variants_answers18_5),
            mContext.getResources().getStringArray(R.array.variants_answers18_6),
            mContext.getResources().getStringArray(R.array.variants_answers18_7),
            mContext.getResources().getStringArray(R.array.variants_answers18_8),
            mContext.getResources().getStringArray(R.array.variants_answers18_9),
            mContext.getResources().getStringArray(R.array.variants_answers18_10)};



    /**
     * Returns the question texts for a test key by reading string array questionsN from resources
     * on each call. Nothing is cached here, so repeated calls repeat the lookup. For example,
     * "coffee" reads questions7, whose answers are in mAnswerCoffee built from set 7. Keys must
     * match exactly, including case, so "Cat" reaches the null return.
     */
    public String[] getQuestions(String test){
        // A switch on a String first calls hashCode on the value, so a null test throws
        // NullPointerException here instead of reaching the null return below.
        switch (test){
            // Each case block ends in return, so no case falls through into the next.
            case "antistress":{
                return mContext.getResources().getStringArray(R.array.questions1);
            }
            case "banochka":{
                return mContext.getResources().getStringArray(R.array.questions2);
            }
            case "pelmen":{
                return mContext.getResources().getStringArray(R.array.questions3);
            }
            case "shaurma":{
                return mContext.getResources().getStringArray(R.array.questions4);
            }
            case "pizza":{
                return mContext.getResources().getStringArray(R.array.questions5);
            }
            // The key is "gadjet", the same spelling getAnswer uses. Changing it in only one
            // switch would leave one method returning null for that test.
            case "gadjet":{
                return mContext.getResources().getStringArray(R.array.questions6);
            }
            case "coffee":{
                return mContext.getResources().getStringArray(R.array.questions7);
            }
            case "muz_instrument":{
                return mContext.getResources().getStringArray(R.array.questions8);
            }
            case "bulochka":{
                return mContext.getResources().getStringArray(R.array.questions9);
            }
            case "desert":{
                return mContext.getResources().getStringArray(R.array.questions10);
            }
            case "cat":{
                return mContext.getResources().getStringArray(R.array.questions11);
            }
            case "dog":{
                return mContext.getResources().getStringArray(R.array.questions12);
            }
            case "doshik":{
                return mContext.getResources().getStringArray(R.array.questions13);
            }
            // The key "pechenka" selects set 14, matching the case in getAnswer that returns
            // mAnswerCookie.
            case "pechenka":{
                return mContext.getResources().getStringArray(R.array.questions14);
            }
            case "chocolate":{
                return mContext.getResources().getStringArray(R.array.questions15);
            }
            case "schoolboy":{
                return mContext.getResources().getStringArray(R.array.questions16);
            }
            case "nationality":{
                return mContext.getResources().getStringArray(R.array.questions17);
            }
            // This is the last key handled. Any other string skips the switch and returns null.
            case "sandwich":{
                return mContext.getResources().getStringArray(R.array.questions18);
            }
        }
        //If not found any cases
        return null;
    }

    /**
     * Returns the prebuilt answer table for a test key. It is the same array object on every call
     * for a given instance, not a copy, so a change a caller makes to a returned row is seen by
     * later calls. The row count is fixed by the field lists above (ten, or eight for "shaurma"),
     * while the question count comes from the resource. If the resources change, the two lengths
     * can differ.
     */
    public String[][] getAnswer(String test) {
        // Uses the same key set as getQuestions, with the same null behavior: a null key throws
        // NullPointerException here.
        switch (test){
            case "antistress":{
                return mAnswerAntistres;
            }
            case "banochka":{
                return mAnswerBanochka;
            }
            case "pelmen":{
                return mAnswerPelmen;
            }
            case "shaurma":{
                return mAnswerShaurma;
            }
            case "pizza":{
                return mAnswerPizza;
            }
            // Uses the same "gadjet" spelling as getQuestions, so both methods resolve the test to
            // set 6.
            case "gadjet":{
                return mAnswerGadget;
            }
            case "coffee":{
                return mAnswerCoffee;
            }
            case "muz_instrument":{
                return mAnswerMyzInstrument;
            }
            case "bulochka":{
                return mAnswerBulochka;
            }
            case "desert":{
                return mAnswerDesert;
            }
            case "cat":{
                return mAnswerCat;
            }
            case "dog":{
                return mAnswerDog;
            }
            case "doshik":{
                return mAnswerDoshik;
            }
            // The key "pechenka" returns mAnswerCookie, set 14, pairing with questions14 in
            // getQuestions.
            case "pechenka":{
                return mAnswerCookie;
            }
            case "chocolate":{
                return mAnswerChocolate;
            }
            case "schoolboy":{
                return mAnswerSchoolboy;
            }
            case "nationality":{
                return mAnswerNationality;
            }
            case "sandwich":{
                return mAnswerSandwich;
            }
        }
        // Reached for any key not listed above, for example the spelling "gadget". Callers that
        // index the result must check for null first.
        return null;
    }
}
