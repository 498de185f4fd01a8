/*
 * Static holders for values passed between screens during a session. Any class in the process can
 * read or replace them, and they keep their values until the process ends or a caller resets them.
 */
package app.util2;

import java.util.ArrayList;
import java.util.HashMap;

public class SessionLists {

    /** Skills added on the resume screen during this session (names). */
    public static ArrayList<String> addedSkillNames = new ArrayList<>();

    /**
     * Apart from addedSkillNames and listEleven, which start as empty lists, every list, map and
     * string here starts null, so callers must assign one before reading it. The two ints start at
     * 0.
     */
    public static ArrayList<String> listOne;
    public static ArrayList<String> listTwo;
    public static ArrayList<String> listThree;
    public static ArrayList<String> listFour;
    public static ArrayList<String> listFive;
    public static ArrayList<String> listSix;
    public static ArrayList<String> listSeven;
    public static ArrayList<String> listEight;
    public static ArrayList<String> listNine;
    public static ArrayList<String> listTen;
    public static ArrayList<String> listEleven = new ArrayList<>();
    public static ArrayList<String> listTwelve;
    public static ArrayList<String> listThirteen;
    public static ArrayList<String> listFourteen;
    public static ArrayList<String> listFifteen;

    public static HashMap<String, String> mapOne;
    public static HashMap<String, String> mapTwo;
    public static HashMap<String, String> mapThree;
    public static HashMap<String, String> mapFour;

    public static String stringOne;
    public static String stringTwo;
    public static String stringThree;
    public static String stringFour;

    public static int intOne;
    public static int intTwo;
}
