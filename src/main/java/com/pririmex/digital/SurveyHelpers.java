/*
 * Static survey helpers. One picks a translated string and falls back to a default, and one fills
 * a list from a JSON object whose members are keyed by consecutive indices. One forwards errors to
 * the JelloContentLambda singleton, and one finds the display-text question.
 */
package com.pririmex.digital;

import com.pririmex.digital.utils.TranslationUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class SurveyHelpers {
    public static String getTranslatedString(String defaultVal, Map translations, String lang, String translationId) {
        try {
            TranslationUtils translationUtils = new TranslationUtils();
            Map<String, String> translationsForLang = translationUtils.getTranslationsInSupportedLang(translations, lang);

            // The translation is used only when the language map has key "A" parsing as true and
            // holds the id. For example, "A" set to "false" returns defaultVal even if the id
            // exists.
            if (translationsForLang != null &&
                translationsForLang.get("A") != null &&
                Boolean.parseBoolean(translationsForLang.get("A")) &&
                translationsForLang.get(translationId) != null)
            {
                return translationsForLang.get(translationId);
            }
        } catch (Exception e) {
            // If we fail find a string, we just fallback to the default
        }

        return defaultVal;
    }

    public static void fillListFromJson(com.google.gson.q_2 json, ArrayList list, com.google.gson.k context, Class listType) {
        com.google.gson.internal.k members = json.a;
        // Entries are keyed "0", "1", ... and read in order until a key is missing
        for (int i = 0; members.containsKey("" + i); i++) {
            com.google.gson.j gson = context.a();
            com.google.gson.q_2 child = (com.google.gson.q_2) members.get("" + i);
            ii.a_2 typeToken = ii.a_2.get(listType);
            // A present key with a null value adds null, so list positions stay aligned with the
            // numeric keys. Other children are converted to listType through the object returned
            // by context.a().
            list.add((child == null) ? null : gson.d(new com.google.gson.internal.bind.d_2(child), typeToken));
        }
    }

    public static void logError(Throwable e) {
        JelloContentLambda.getInstance().reportError(null, false, e);
    }

    public static EmbeddedFeedbackCreativeQuestion findDisplayTextQuestion(List<EmbeddedFeedbackCreativeQuestion> questions) {
        for (EmbeddedFeedbackCreativeQuestion question : questions) {
            if (question.Format.equals("embedded-feedback-question-format-display-text")) {
                return question;
            }
        }
        return null;
    }
}
