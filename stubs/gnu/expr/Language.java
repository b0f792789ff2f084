// Stand-in for Kawa 1.x's gnu.expr.Language (see README): the language that evaluation defaults to.
package gnu.expr;

public abstract class Language {
    private static Language defaultLanguage;

    public static void setDefaultLanguage(Language language) {
        defaultLanguage = language;
    }
}
