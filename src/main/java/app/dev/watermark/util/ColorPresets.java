/*
 * Builds the preset color, gradient and palette lists that the create screens offer, parsing hex
 * strings with Android's Color.parseColor into packed ARGB ints. Each getter makes a new ArrayList
 * on every call, so callers own and may change the result without touching later calls. The color,
 * gradient and palette lists each put two leading entries ahead of the parsed presets, made from
 * the raw numbers 23 and 24 (or null), so a given preset's position in the list depends on them.
 * addGradient and addPalette are the shared helpers that turn hex text into GradientModel and
 * PaletteModel entries, and getTrimmedColors reuses getDefaultColors minus its first two entries.
 */
package app.dev.watermark.util;

import android.graphics.Color;

import app.dev.watermark.screen.create.gradient.GradientModel;
import app.dev.watermark.screen.create.palette.PaletteModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members; being abstract means it cannot be instantiated directly with new.
 */
abstract public class ColorPresets {

    static {
        String myBase64Key = Constant.myBase64Key;
    }


    /**
     * Appends one two-color GradientModel to the caller's list, keeping argument order, so front
     * becomes the first constructor argument and tail the second.
     */
    public static void addGradient(List<GradientModel> list,String front, String tail){
        // A leading '#' is always added, so callers must pass bare six- or eight-digit hex without
        // '#'; "#e1eec3" would become "##e1eec3", which parseColor rejects with
        // IllegalArgumentException. Example: "e1eec3" parses to 0xFFE1EEC3, with alpha set to 0xFF
        // because only RGB was given.
        list.add(new GradientModel(Color.parseColor("#" + front), Color.parseColor("#" + tail)));
    }

    /**
     * Appends one PaletteModel holding between zero and five colors to the caller's list, in
     * argument order. Empty strings are skipped instead of parsed, which lets callers pass "" for
     * unused slots; a null argument throws NullPointerException on isEmpty.
     */
    public static void addPalette(List<PaletteModel> list,String color1,String color2,String color3,String color4,String color5){
        // A fresh list per palette, so no two PaletteModel entries built here share their colors
        // list.
        ArrayList<Integer> colors = new ArrayList<>();
        // Every '#' is stripped before one is put back, so both "#111a21" and "111a21" parse to
        // the same 0xFF111A21. A non-empty string that is not valid hex makes parseColor throw,
        // and no palette is added for that call.
        if(!color1.isEmpty())colors.add(Color.parseColor("#" + color1.replace("#", "")));
        if(!color2.isEmpty())colors.add(Color.parseColor("#" + color2.replace("#", "")));
        if(!color3.isEmpty())colors.add(Color.parseColor("#" + color3.replace("#", "")));
        if(!color4.isEmpty())colors.add(Color.parseColor("#" + color4.replace("#", "")));
        if(!color5.isEmpty())colors.add(Color.parseColor("#" + color5.replace("#", "")));
        // Example: ("#111a21", "#a9071c", "#716b6d", "", "") yields a three-color palette, since
        // the last two slots are empty and skipped.
        list.add(new PaletteModel(colors));
    }

    /**
     * Returns the flat color presets in a fixed order, where list position is what identifies an
     * entry; nothing removes repeated values.
     */
    public static List<Integer> getDefaultColors() {
        List<Integer> list = new ArrayList<>();
        // The first two entries are the plain ints 23 and 24, not parsed colors. Their alpha byte
        // is zero, while every six-digit hex parsed here has alpha 0xFF and so is a negative int
        // (e.g. "#ffffff" is -1), so these two can never equal a parsed preset.
        list.add(23);
        // getTrimmedColors removes entries by index 0 twice, so these two must stay first and stay
        // exactly two, or that method will drop real colors.
        list.add(24);
		
		//Whites
		list.add(Color.parseColor("#ffffff"));

		//Blacks
		list.add(Color.parseColor("#212832"));
		 
		//Cyans
		list.add(Color.parseColor("#008890"));
		list.add(Color.parseColor("#00597b"));
		 
		// Parsing is case-insensitive, so lowercase and uppercase hex below give identical ints.
		list.add(Color.parseColor("#fecda4"));
		list.add(Color.parseColor("#ee9695"));
		list.add(Color.parseColor("#cae4db"));
		list.add(Color.parseColor("#cdac81"));

        //Material Colors
        list.add(Color.parseColor("#f44336"));
        list.add(Color.parseColor("#e91e63"));
        list.add(Color.parseColor("#8a4af3"));
        list.add(Color.parseColor("#673ab7"));
        list.add(Color.parseColor("#3f51b5"));
        list.add(Color.parseColor("#2196f3"));
        list.add(Color.parseColor("#03a9f4"));
        list.add(Color.parseColor("#009688"));
        list.add(Color.parseColor("#4caf50"));
        list.add(Color.parseColor("#8bc34a"));
        list.add(Color.parseColor("#cddc39"));
        list.add(Color.parseColor("#ffeb3b"));
        list.add(Color.parseColor("#ffc107"));
        list.add(Color.parseColor("#ff9800"));
        list.add(Color.parseColor("#ff5722"));
        // "#000000" parses to 0xFF000000, opaque black, which differs from the alpha-zero value 0
        // that a raw 0 would give.
        list.add(Color.parseColor("#000000"));

		// Uppercase hex entries follow; some of them repeat values already added above or later,
		// such as "#FFA500" here and again further down, and each repeat is a separate list entry.
		list.add(Color.parseColor("#800000"));
		list.add(Color.parseColor("#FF0000"));
		list.add(Color.parseColor("#008000"));
		list.add(Color.parseColor("#808000"));
		list.add(Color.parseColor("#000080"));
		list.add(Color.parseColor("#800080"));
		list.add(Color.parseColor("#008080"));
		list.add(Color.parseColor("#C0C0C0"));
		list.add(Color.parseColor("#808080"));
		list.add(Color.parseColor("#FFA500"));
		list.add(Color.parseColor("#FFC0CB"));
		list.add(Color.parseColor("#FFD700"));
		list.add(Color.parseColor("#FFFF00"));
		list.add(Color.parseColor("#00FF00"));
		list.add(Color.parseColor("#00FFFF"));
		list.add(Color.parseColor("#0000FF"));
		list.add(Color.parseColor("#FF00FF"));

		// These lighter tints are also appended in order; adding or removing a line here shifts
		// the index of every entry after it.
		list.add(Color.parseColor("#F5F5DC"));
		list.add(Color.parseColor("#FFE4C4"));
		list.add(Color.parseColor("#FFEBCD"));
		list.add(Color.parseColor("#F0F8FF"));
		list.add(Color.parseColor("#FAEBD7"));
		list.add(Color.parseColor("#7FFFD4"));
		list.add(Color.parseColor("#F5F5F5"));
		list.add(Color.parseColor("#FFEFD5"));
		list.add(Color.parseColor("#FFF0F5"));
		list.add(Color.parseColor("#FFE4E1"));
		list.add(Color.parseColor("#DCDCDC"));
		list.add(Color.parseColor("#D3D3D3"));
		list.add(Color.parseColor("#F0FFF0"));
		list.add(Color.parseColor("#FFF5EE"));
		list.add(Color.parseColor("#F0F0F0"));
		list.add(Color.parseColor("#FA8072"));
		list.add(Color.parseColor("#F4A460"));
		list.add(Color.parseColor("#FFA07A"));
		// Same value as an earlier entry; both remain in the list.
		list.add(Color.parseColor("#FFA500"));
		list.add(Color.parseColor("#FF8C00"));
		list.add(Color.parseColor("#FF4500"));
		list.add(Color.parseColor("#FF7F50"));
		list.add(Color.parseColor("#FF6347"));
		list.add(Color.parseColor("#FF69B4"));
		list.add(Color.parseColor("#FFC0CB"));
		list.add(Color.parseColor("#FFFFFF"));
		list.add(Color.parseColor("#F5F5F5"));
		list.add(Color.parseColor("#FFFAF0"));
		list.add(Color.parseColor("#F0E68C"));
		list.add(Color.parseColor("#FFE4B5"));
		list.add(Color.parseColor("#FFFACD"));
		list.add(Color.parseColor("#ADD8E6"));
		list.add(Color.parseColor("#F08080"));
		list.add(Color.parseColor("#E0FFFF"));
		list.add(Color.parseColor("#FAFAD2"));
		list.add(Color.parseColor("#D3D3D3"));
		list.add(Color.parseColor("#90EE90"));
		list.add(Color.parseColor("#FFB6C1"));
		list.add(Color.parseColor("#87CEFA"));
		list.add(Color.parseColor("#FFDAB9"));
		list.add(Color.parseColor("#CD853F"));
		list.add(Color.parseColor("#40E0D0"));
		list.add(Color.parseColor("#FFDEAD"));
		list.add(Color.parseColor("#AFEEEE"));
		list.add(Color.parseColor("#F0FFF0"));
		list.add(Color.parseColor("#7B68EE"));
		list.add(Color.parseColor("#FFF8DC"));
		list.add(Color.parseColor("#8FBC8F"));
		list.add(Color.parseColor("#DA70D6"));
		list.add(Color.parseColor("#FFEBCD"));
		list.add(Color.parseColor("#FAF0E6"));
		list.add(Color.parseColor("#FFC0CB"));
		list.add(Color.parseColor("#87CEEB"));
		list.add(Color.parseColor("#FFDAB9"));
		list.add(Color.parseColor("#A9A9A9"));
		list.add(Color.parseColor("#FFC8B4"));
        // Roughly a hundred entries are parsed again on each call, since nothing is cached.
        return list;
    }

    /**
     * Returns the gradient presets, each a start and end color, in a fixed order with two leading
     * non-parsed entries.
     */
    public static List<GradientModel> getDefaultGradients() {
        List<GradientModel> list = new ArrayList<>();
        // These two entries pass the raw ints 23 and 24 as both colors, mirroring the first two
        // entries of getDefaultColors, and are built directly instead of through addGradient
        // because they are not hex strings.
        list.add(new GradientModel(23, 23));
        list.add(new GradientModel(24, 24));

        // From here on each line goes through addGradient, so every string must be bare hex
        // without '#'.
        addGradient(list, "e1eec3", "6dd5ed");
        addGradient(list, "2193b0", "6dd5ed");
        addGradient(list, "cc2b5e", "753a88");
        addGradient(list, "ee9ca7", "ffdde1");
        addGradient(list, "42275a", "734b6d");
        addGradient(list, "bdc3c7", "2c3e50");
        addGradient(list, "de6262", "ffb88c");
        addGradient(list, "06beb6", "48b1bf");
        addGradient(list, "eb3349", "f45c43");
        addGradient(list, "dd5e89", "f7bb97");
        // Start and end are the same, so this gradient has one uniform color.
        addGradient(list, "eecda3", "eecda3");
        addGradient(list, "000428", "004e92");
        addGradient(list, "004e92", "faaca8");
        addGradient(list, "faaca8", "ddd6f3");
        addGradient(list, "7b4397", "dc2430");
        addGradient(list, "43cea2", "185a9d");
        addGradient(list, "ba5370", "f4e2d8");
        addGradient(list, "aa076b", "61045f");
        addGradient(list, "ff9966", "ff5e62");
        addGradient(list, "c33764", "1d2671");
        addGradient(list, "36d1dc", "5b86e5");
        addGradient(list, "ff5f6d", "ffc371");
        addGradient(list, "4ca1af", "c4e0e5");
        addGradient(list, "ffd89b", "19547b");
        addGradient(list, "4568dc", "b06ab3");
        addGradient(list, "ff512f", "dd2476");
        // Same pair as an earlier line; repeats are kept as separate entries.
        addGradient(list, "ba5370", "f4e2d8");
        addGradient(list, "f6d365", "fda085");
        addGradient(list, "fbc2eb", "a6c1ee");
        addGradient(list, "fdcbf1", "e6dee9");
        addGradient(list, "a1c4fd", "c2e9fb");
        addGradient(list, "d4fc79", "96e6a1");
        addGradient(list, "84fab0", "8fd3f4");
        addGradient(list, "cfd9df", "e2ebf0");
        addGradient(list, "a6c0fe", "f68084");
        addGradient(list, "fccb90", "d57eeb");
        addGradient(list, "e0c3fc", "8ec5fc");
        addGradient(list, "f093fb", "f5576c");
        addGradient(list, "fdfbfb", "ebedee");
        addGradient(list, "4facfe", "00f2fe");
        addGradient(list, "43e97b", "38f9d7");
        addGradient(list, "fa709a", "fee140");
        addGradient(list, "30cfd0", "330867");
        addGradient(list, "a8edea", "fed6e3");
        addGradient(list, "5ee7df", "b490ca");
        addGradient(list, "d299c2", "fef9d7");
        addGradient(list, "f5f7fa", "c3cfe2");
        addGradient(list, "667eea", "764ba2");
        addGradient(list, "fdfcfb", "e2d1c3");
        addGradient(list, "89f7fe", "66a6ff");
        addGradient(list, "fddb92", "d1fdff");
        addGradient(list, "9890e3", "b1f4cf");
        addGradient(list, "ebc0fd", "d9ded8");
        addGradient(list, "2af598", "009efd");
        addGradient(list, "96fbc4", "f9f586");
        addGradient(list, "cd9cf2", "f6f3ff");
        addGradient(list, "6a11cb", "2575fc");
        addGradient(list, "37ecba", "72afd3");
        addGradient(list, "ebbba7", "cfc7f8");
        addGradient(list, "fff1eb", "ace0f9");
        addGradient(list, "c471f5", "fa71cd");
        addGradient(list, "48c6ef", "6f86d6");
        addGradient(list, "feada6", "f5efef");
        addGradient(list, "e6e9f0", "eef1f5");
        addGradient(list, "accbee", "e7f0fd");
        addGradient(list, "e9defa", "fbfcdb");
        addGradient(list, "c1dfc4", "deecdd");
        addGradient(list, "0ba360", "3cba92");
        addGradient(list, "00c6fb", "005bea");
        addGradient(list, "6a85b6", "bac8e0");
        addGradient(list, "74ebd5", "9face6");
        addGradient(list, "a3bded", "6991c7");
        addGradient(list, "9795f0", "fbc8d4");
        addGradient(list, "a7a6cb", "8989ba");
        addGradient(list, "f43b47", "453a94");
        addGradient(list, "0250c5", "d43f8d");
        addGradient(list, "88d3ce", "6e45e2");
        addGradient(list, "d9afd9", "97d9e1");
        addGradient(list, "13547a", "80d0c7");
        addGradient(list, "7028e4", "e5b2ca");
        addGradient(list, "ff0844", "ffb199");
        addGradient(list, "93a5cf", "e4efe9");
        // Example: "434343" to "000000" gives GradientModel(0xFF434343, 0xFF000000).
        addGradient(list, "434343", "000000");
        addGradient(list, "93a5cf", "e4efe9");
        addGradient(list, "92fe9d", "00c9ff");
        addGradient(list, "ff758c", "ff7eb3");
        addGradient(list, "868f96", "596164");
        addGradient(list, "c79081", "dfa579");
        addGradient(list, "8baaaa", "ae8b9c");
        addGradient(list, "f83600", "f9d423");
        addGradient(list, "b721ff", "21d4fd");
        addGradient(list, "6e45e2", "88d3ce");
        addGradient(list, "d558c8", "24d292");
        addGradient(list, "abecd6", "fbed96");
        addGradient(list, "5f72bd", "9b23ea");
        addGradient(list, "09203f", "537895");
        addGradient(list, "ddd6f3", "faaca8");
        addGradient(list, "dcb0ed", "99c99c");
        addGradient(list, "f3e7e9", "e3eeff");
        addGradient(list, "c71d6f", "d09693");
        addGradient(list, "96deda", "50c9c3");
        addGradient(list, "f77062", "fe5196");
        addGradient(list, "874da2", "c43a30");
        addGradient(list, "4481eb", "04befe");
        addGradient(list, "e8198b", "c7eafd");
        addGradient(list, "f794a4", "fdd6bd");
        addGradient(list, "64b3f4", "c2e59c");
        addGradient(list, "0fd850", "f9f047");
        addGradient(list, "ee9ca7", "ffdde1");
        addGradient(list, "209cff", "68e0cf");
        addGradient(list, "bdc2e8", "e6dee9");
        addGradient(list, "e6b980", "eacda3");
        addGradient(list, "1e3c72", "2a5298");
        addGradient(list, "9be15d", "00e3ae");
        addGradient(list, "ed6ea0", "ec8c69");
        addGradient(list, "ffc3a0", "ffafbd");
        addGradient(list, "cc208e", "6713d2");
        addGradient(list, "b3ffab", "12fff7");
        addGradient(list, "243949", "517fa4");
        addGradient(list, "fc6076", "ff9a44");
        addGradient(list, "dfe9f3", "ffffff");
        addGradient(list, "00dbde", "fc00ff");
        addGradient(list, "f9d423", "ff4e50");
        addGradient(list, "50cc7f", "f5d100");
        addGradient(list, "0acffe", "495aff");
        addGradient(list, "616161", "9bc5c3");
        addGradient(list, "df89b5", "bfd9fe");
        addGradient(list, "ed6ea0", "ec8c69");
        addGradient(list, "d7d2cc", "304352");
        addGradient(list, "e14fad", "f9d423");
        addGradient(list, "b224ef", "7579ff");
        addGradient(list, "c1c161", "d4d4b1");
        addGradient(list, "ec77ab", "7873f5");
        addGradient(list, "007adf", "00ecbc");
        // Uppercase hex is accepted here too, since parseColor ignores letter case.
        addGradient(list, "20E2D7", "F9FEA5");
        addGradient(list, "A8BFFF", "884D80");
        addGradient(list, "B6CEE8", "F578DC");
        addGradient(list, "FFFEFF", "D7FFFE");
        addGradient(list, "E3FDF5", "FFE6FA");
        addGradient(list, "7DE2FC", "B9B6E5");
        addGradient(list, "CBBACC", "2580B3");
        addGradient(list, "B7F8DB", "50A7C2");
        addGradient(list, "007adf", "00ecbc");

        // Nothing removes the repeated pairs, so the list length equals the number of add calls.
        return list;
    }

    /**
     * Returns the default colors without their two leading non-parsed entries, leaving only values
     * built by parseColor.
     */
    public static List<Integer> getTrimmedColors() {
        List<Integer> list = new ArrayList<>();
        // Copies into a new list, so the removals below never touch a list held by another caller
        // of getDefaultColors.
        list.addAll(getDefaultColors());
        // The int literal picks List.remove(int index), not remove(Object). Trace: [23, 24, c0,
        // c1, ...] becomes [24, c0, c1, ...] after this line.
        list.remove(0);
        // The 24 has shifted to index 0, so removing index 0 again gives [c0, c1, ...], which
        // starts with the parsed "#ffffff".
        list.remove(0);
        return list;
    }

    /**
     * Returns palette presets in a fixed order, with a null first entry and a single-value entry
     * second, then parsed palettes of three to five colors.
     */
    public static List<PaletteModel> getDefaultPalettes() {
        List<PaletteModel> list = new ArrayList<>();
        // Index 0 is a null element, so code that reads this list must check for null before using
        // an entry.
        list.add(null);
        ArrayList<Integer> strokeColors = new ArrayList<>();
        // Index 1 is a palette whose only value is the raw int 24, added directly because
        // addPalette would treat it as hex text.
        strokeColors.add(24);
        list.add(new PaletteModel(strokeColors));
        // Bare hex without '#' works here because addPalette strips and re-adds '#'.
        addPalette(list, "157f82","189598","1caaae","20bfc4", "23d5da");
        // Here the strings carry '#' and the last two slots are empty, so this palette ends up
        // with exactly three colors.
        addPalette(list, "#111a21", "#a9071c", "#716b6d", "", "");
        addPalette(list, "#092147", "#19488e", "#97b2df", "", "");
        addPalette(list, "#997787", "#e3afb1", "#fdd8be", "", "");
        addPalette(list, "#d05246", "#dac7b6", "#5f91aa", "", "");
        addPalette(list, "#3c3846", "#4a4b7b", "#fdeacc", "", "");
        addPalette(list, "#1a98d3", "#42a591", "#f6ce4b", "", "");
        addPalette(list, "#304654", "#b69284", "#e5d4cd", "", "");
        addPalette(list, "#894329", "#12727e", "#fcb887", "", "");
        addPalette(list, "#1c3c25", "#578f52", "#eadece", "", "");
        addPalette(list, "#b78493", "#b1594b", "#fdab73", "", "");
        addPalette(list, "#2d1e19", "#f8be50", "#e3ebed", "", "");
        addPalette(list, "#1e3094", "#95577e", "#fa8e45", "", "");
        addPalette(list, "#121b22", "#214255", "#b94b3e", "", "");
        addPalette(list, "#953b5e", "#d74e55", "#fdab73", "", "");
        addPalette(list, "#189aa7", "#21c4d3", "#f9ece4", "", "");
        addPalette(list, "#807a7a", "#e2e1e6", "#2385a8", "", "");
        addPalette(list, "#e06442", "#a73729", "#3d1f1d", "", "");
        addPalette(list, "#012533", "#08546c", "#a0bacb", "", "");
        addPalette(list, "#1b1b4d", "#b80e66", "#1691b2", "", "");
        addPalette(list, "#fc9047", "#ac5043", "#4d3531", "", "");
        addPalette(list, "#f5f5f7", "#c0b6ac", "#a7b3c9", "", "");
        addPalette(list, "#0d1321", "#3a4d5e", "#fff8e6", "", "");
        addPalette(list, "#4f3a41", "#9e5449", "#ea9763", "", "");
        addPalette(list, "#13414e", "#238391", "#ad7c54", "", "");
        addPalette(list, "#fcbe85", "#c8a3b5", "#2f4f68", "", "");
        addPalette(list, "#482418", "#985835", "#bcb0a0", "", "");
        addPalette(list, "#386d71", "#95c5c9", "#f0c0aa", "", "");
        addPalette(list, "#5a3232", "#c5785a", "#fabf7b", "", "");
        addPalette(list, "#0c5c75", "#1b9eb2", "#a7d1e1", "", "");
        addPalette(list, "#515561", "#b28474", "#d7b298", "", "");
        addPalette(list, "#f6f0f0", "#60e3d5", "#0567a6", "", "");
        addPalette(list, "#feea79", "#a9a357", "#50413a", "", "");
        addPalette(list, "#dde5e7", "#d5674e", "#68727e", "", "");
        addPalette(list, "#101b37", "#e51376", "#01c8ef", "", "");
        // One empty slot gives a four-color palette: ("#808c98", "#7e8072", "#edbc81", "#a86b56",
        // "") yields four colors.
        addPalette(list, "#808c98", "#7e8072", "#edbc81", "#a86b56", "");
        // All five slots are filled from here on, so each of these palettes holds five colors.
        addPalette(list, "#b7d8b9", "#dadbbc", "#fcdebc", "#ef959e", "#695860");
        addPalette(list, "#f04770", "#ffd167", "#06d7a0", "#108ab1", "#073a4b");
        addPalette(list, "#fbfbf1", "#e5e5e3", "#d0d2cd", "#a6a2a1", "#847676");
        addPalette(list, "#bde785", "#5dd49e", "#358aa7", "#525173", "#523b57");
        addPalette(list, "#565263", "#716677", "#a6808d", "#cbb7ae", "#d7cfcc");
        addPalette(list, "#e53945", "#f0faef", "#a8dadb", "#457b9d", "#1d3557");
        addPalette(list, "#002f49", "#d62829", "#f67f00", "#fcbf4a", "#e9e2b6");
        addPalette(list, "#d7e2dc", "#ffe4d9", "#ffcad4", "#f4acb7", "#9c8188");
        addPalette(list, "#011627", "#fdfffc", "#2ec5b6", "#e71d35", "#ff9f1c");
        addPalette(list, "#d8dbe2", "#aabcd0", "#58a4b1", "#383f51", "#1b1b1d");
        addPalette(list, "#64474c", "#aa757b", "#d7a185", "#ffa686", "#fec195");
        addPalette(list, "#ed695a", "#f4f1ba", "#9ac1bc", "#5da4aa", "#e5ebdf");
        addPalette(list, "#114b5f", "#1a946f", "#88d398", "#c6dabf", "#f3e8d2");
        addPalette(list, "#cb444b", "#da5451", "#df7373", "#e49696", "#e4b2ab");
        addPalette(list, "#264653", "#2a9d8e", "#e9c46b", "#f3a261", "#e66f51");
        addPalette(list, "#22223a", "#4a4e69", "#9a8c99", "#c9aea7", "#f2e9e4");
        addPalette(list, "#50000b", "#720026", "#cd4257", "#ff7f50", "#ff9b55");
        addPalette(list, "#0b132a", "#1c2542", "#3b506b", "#5cc0be", "#6fffe8");
        addPalette(list, "#ffac80", "#ff928b", "#fec2a6", "#efe9ad", "#ceeac1");
        addPalette(list, "#f9dcbe", "#ffa5ac", "#da627d", "#a43861", "#450a20");
        addPalette(list, "#04668d", "#02808f", "#00a996", "#03c39a", "#f0f3be");
        addPalette(list, "#c9cba3", "#ffe0a7", "#e26d5c", "#723d47", "#472d30");
        addPalette(list, "#13293e", "#006495", "#237b9f", "#1c98e0", "#e7f1f2");
        addPalette(list, "#ffcdb2", "#ffb4a1", "#e4989c", "#b5838e", "#6c6876");
        addPalette(list, "#cae4cb", "#87bca2", "#56828b", "#3a6063", "#364958");
        addPalette(list, "#773244", "#e3b5a5", "#f6e9e1", "#0c0014", "#d44d5c");
        addPalette(list, "#50504e", "#f35f5d", "#fee066", "#237b9f", "#70c0b3");
        addPalette(list, "#fe938b", "#e6b99c", "#ead2ac", "#9cafb6", "#4281a4");
        addPalette(list, "#237b9f", "#70c0b3", "#b3dbc0", "#f3ffbd", "#ff1655");
        addPalette(list, "#faa175", "#ff8c60", "#ce6a86", "#985277", "#5c364b");
        addPalette(list, "#faf4de", "#c8d5b9", "#8fc0aa", "#68b0ac", "#4a7c59");
        addPalette(list, "#46121f", "#8c2f39", "#b23948", "#fcb9b1", "#fecfbb");
        addPalette(list, "#071f23", "#1d7873", "#679289", "#f4c196", "#ef2e31");
        addPalette(list, "#ffb997", "#f67e7d", "#833b61", "#0b022d", "#74546b");
        // The bare-hex form returns here; it yields the same ints as the '#' form above.
        addPalette(list, "ffc1c1", "ff9898", "ff7171", "ff5b5b", "ff3c3c");
        addPalette(list, "ee0d5c", "f2671b", "55d6e1", "8b41ea", "ce9a37");
        addPalette(list, "e79fe4", "b4b8ec", "8c8edd", "5758b4", "3b3c8b");
        addPalette(list, "53bf14", "bbf50d", "ffaa01", "fe5900", "faea01");
        addPalette(list, "53b3e8", "2087c7", "d7e3ec", "296d79", "16516d");
        addPalette(list, "f5dacb", "a36de2", "774e9d", "241337", "5d334b");
        addPalette(list, "6c307c", "893d67", "9f4951", "b8564b", "c16c32");
        addPalette(list, "8cc541", "f6ab33", "a9dcd7", "2bbed8", "0571b5");
        addPalette(list, "ffd6d6", "ecc0ff", "fff8af", "b1ecd8", "ffc99d");
        addPalette(list, "fef2f2", "e4c2c1", "b6666f", "f53163", "d1a080");
        addPalette(list, "4fa1d3", "f4a4a4", "f8c8c6", "99a4ec", "6474e5");
        addPalette(list, "dbc6ea", "c9b4d8", "baa1cc", "ab90bf", "967ea7");
        addPalette(list, "e4524f", "ac6be8", "4993e2", "1ebf72", "ffe061");
        addPalette(list, "ff002f", "ff9019", "ff00f8", "5dceaf", "00ffe8");
        addPalette(list, "4f67c7", "ff8021", "a7ea52", "5eccf3", "5dceaf");
        addPalette(list, "001e65", "002473", "003083", "006abc", "0098f1");
        // Identical to the line above; both palettes are added, as separate PaletteModel objects
        // each with its own list.
        addPalette(list, "001e65", "002473", "003083", "006abc", "0098f1");
        addPalette(list, "ecc2a1", "00194f", "e5b900", "005cc3", "c90000");
        addPalette(list, "b1eac9", "a0dbb9", "8dc3a4", "7aa98e", "6a947b");
        addPalette(list, "ffbbb1", "ef87a9", "ed5eb7", "9830b7", "532da6");
        addPalette(list, "ffb096", "ffa255", "fb802d", "e35d30", "ff5a00");
        addPalette(list, "f9e98c", "f6c44c", "4f39d8", "b595f4", "b448ff");
        addPalette(list, "490505", "920909", "a31515", "c31f1f", "cc1515");
        addPalette(list, "ec474d", "ff8673", "4c0000", "d00004", "bc0408");
        addPalette(list, "0e376f", "183a98", "b7d6ee", "fbffff", "100774");
        addPalette(list, "ffe5b4", "ff9f76", "ffabef", "ff0846", "833af6");
        addPalette(list, "ef4947", "33b9e1", "1a92c0", "006c9f", "003254");
        addPalette(list, "43ae70", "ffffff", "ff9a00", "43aea6", "9f70d0");
        addPalette(list, "444444", "333333", "eeeeee", "00c8f8", "00b2dd");
        addPalette(list, "6bc5c6", "f7911f", "e42f68", "f98dbe", "76c158");
        addPalette(list, "d62020", "ff940e", "ffbf00", "ffe700", "fffdd0");
        addPalette(list, "008000", "80c000", "ffff00", "ffd200", "ffa500");
        addPalette(list, "f1fdf8", "dafaf6", "035aa6", "014c82", "e6fdff");
        addPalette(list, "fff48b", "ff8466", "ff6a6a", "eeb0ff", "ffbdef");
        addPalette(list, "2b2c62", "d94895", "3a8bc3", "6cc9f4", "fef5e1");
        // The list is freshly built per call, so adding or removing palettes in the result does
        // not affect later calls.
        return list;
    }
}
