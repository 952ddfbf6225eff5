/*
 * Keeps a learner's scores, totals and level-cleared flags in one private SharedPreferences file
 * named ScoreManager, which the constructor opens once. Each writer except logoutcleared takes a
 * new editor from that file, puts one int or boolean under a fixed string key and calls apply. Its
 * paired reader calls getInt or getBoolean on the same key, with 0 or false as the default.
 * Writers replace a stored value rather than adding to it, so callers work out any total before
 * passing it in. The file and the editor field are the only state the methods share, and
 * logoutcleared removes all keys, which sends every reader back to its default.
 */
package com.mimezo.learning.Helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * No score or flag is cached in a field, so a new ScoreManager built from any Context of the app
 * sees the values written through an earlier instance.
 */
public class ScoreManager {

    /**
     * Context handed in at construction, from which the preferences file is opened.
     */
    Context context;
    /**
     * Handle to the ScoreManager file that every reader and writer below goes through; after the
     * first load, reads come from its in-memory copy rather than from disk.
     */
    SharedPreferences sharedPreferences;
    /**
     * Editor from the latest write; each writer overwrites this field with a fresh edit() result
     * before putting its value, so the new editor starts with no pending changes.
     */
    SharedPreferences.Editor editor;

    /**
     * Opening the file writes nothing, so until some writer runs, every reader returns 0 or false.
     */
    public ScoreManager(Context context) {
        this.context = context;
        // MODE_PRIVATE limits the file to this app, and the name ScoreManager selects the file, so
        // other code that opens the same name reads and changes these same keys.
        sharedPreferences = context.getSharedPreferences("ScoreManager", Context.MODE_PRIVATE);
    }


    /**
     * Replaces whatever was stored under brainskillScore; the int is not range-checked, so -3 or
     * Integer.MAX_VALUE is stored and read back unchanged.
     */
    public void updateBrainSkillScore(int score) {
        // A fresh editor per call means this write is batched with nothing else and lands on its
        // own.
        editor = sharedPreferences.edit();
        editor.putInt("brainskillScore", score);
        // apply updates the in-memory values at once and writes the file in the background, so
        // getBrainSkillScore returns the new value right after this call.
        editor.apply();
    }

    /**
     * Returns the last value written, e.g. 12 after updateBrainSkillScore(12), and 0 on a fresh
     * install or after logoutcleared.
     */
    public int getBrainSkillScore() {
        return sharedPreferences.getInt("brainskillScore", 0);
    }

    /**
     * Writes to science_skill_Score, the exact string getScienceSkillScore reads; keys match
     * character for character and case-sensitively, so editing only one copy would leave the
     * reader at 0.
     */
    public void updateScienceSkillScore(int score) {
        editor = sharedPreferences.edit();
        editor.putInt("science_skill_Score", score);
        editor.apply();
    }

    /**
     * Calling updateScienceSkillScore with 8 and then 5 leaves 5 here, not 13, because each write
     * overwrites the key.
     */
    public int getScienceSkillScore() {
        return sharedPreferences.getInt("science_skill_Score", 0);
    }

    /**
     * The key knowledgeskillscore is all lowercase; a differently cased string such as
     * KnowledgeSkillScore would name a separate entry in the same file.
     */
    public void updateKnowledgeSkillScore(int knowledgeskillScore) {
        editor = sharedPreferences.edit();
        editor.putInt("knowledgeskillscore", knowledgeskillScore);
        editor.apply();
    }

    /**
     * A stored zero and a missing entry both come back as 0, since getInt with a default cannot
     * tell them apart.
     */
    public int getKnowledgeSkillScore() {
        return sharedPreferences.getInt("knowledgeskillscore", 0);
    }

    /**
     * ReadingSkillsScore is its own key, separate from the per-topic ReadingSkills keys further
     * down, so writing it leaves those untouched.
     */
    public void updateReadingSkillsScore(int readingScore) {
        editor = sharedPreferences.edit();
        editor.putInt("ReadingSkillsScore", readingScore);
        editor.apply();
    }

    /**
     * Returns 0 until updateReadingSkillsScore has run, and again after logoutcleared.
     */
    public int getReadingSkillsScore() {
        return sharedPreferences.getInt("ReadingSkillsScore", 0);
    }


    /**
     * The value replaces the one under InternationalLanguagesSkillsScore; to accumulate, a caller
     * reads the getter first, e.g. 20 stored plus 5 earned means passing 25.
     */
    public void updateInternationalLanguagesSkillsScore(int internationalLanguageScore) {
        editor = sharedPreferences.edit();
        editor.putInt("InternationalLanguagesSkillsScore", internationalLanguageScore);
        editor.apply();
    }

    /**
     * Falls back to 0 when InternationalLanguagesSkillsScore is absent from the file.
     */
    public int getInternationalLanguagesSkillsScore() {
        return sharedPreferences.getInt("InternationalLanguagesSkillsScore", 0);
    }

    /**
     * MathSkillsScore is separate from the mathskill total and per-level keys later on; writing it
     * changes none of them.
     */
    public void updateMathSkillsScore(int updateMathScore) {
        editor = sharedPreferences.edit();
        editor.putInt("MathSkillsScore", updateMathScore);
        editor.apply();
    }

    /**
     * The key string must stay identical to the one in updateMathSkillsScore, or this returns 0.
     */
    public int getMathSkillsScore() {
        return sharedPreferences.getInt("MathSkillsScore", 0);
    }

    /**
     * The per-style art keys such as ArtSkillsCubism are distinct entries; nothing here sums them
     * into ArtSkillsScore.
     */
    public void updateArtSkillsScore(int updateArtScore) {
        editor = sharedPreferences.edit();
        editor.putInt("ArtSkillsScore", updateArtScore);
        editor.apply();
    }

    /**
     * Returns 0 when ArtSkillsScore is missing, for example right after logoutcleared.
     */
    public int getArtSkillsScore() {
        return sharedPreferences.getInt("ArtSkillsScore", 0);
    }

    /**
     * Overwrites MusicSkillsScore; e.g. writing 9 then 4 leaves 4.
     */
    public void updateMusicSkillsScore(int updateMusicScore) {
        editor = sharedPreferences.edit();
        editor.putInt("MusicSkillsScore", updateMusicScore);
        editor.apply();
    }

    /**
     * After updateMusicSkillsScore(9) this returns 9 at once, because apply changes memory before
     * the disk write finishes.
     */
    public int getMusicSkillsScore() {
        return sharedPreferences.getInt("MusicSkillsScore", 0);
    }


    /**
     * If this key ever held a boolean, getInt on it would throw ClassCastException, so the string
     * must only be used with putInt.
     */
    public void updateVocabularySkillsScore(int updateVobabularyScore) {
        editor = sharedPreferences.edit();
        editor.putInt("VocabularySkillsScore", updateVobabularyScore);
        editor.apply();
    }

    /**
     * Returns 0 on a fresh install or when no vocabulary score has been saved yet.
     */
    public int getVocabularySkillsScore() {
        return sharedPreferences.getInt("VocabularySkillsScore", 0);
    }

    //setting total score
    public void setdatabrainskillOvservation(int brainskillOvservation) {
        // The value is stored as handed in; no addition happens here, so a caller keeping a
        // running total passes the new sum, e.g. 10 stored plus 4 earned means calling with 14.
        editor = sharedPreferences.edit();
        // The total suffix keeps this key apart from the per-level Observation keys below, so the
        // total and the levels never overwrite each other.
        editor.putInt("databrainskillOvservationtotal", brainskillOvservation);
        editor.apply();
    }

    /**
     * Reads the total written by setdatabrainskillOvservation, or 0 when none has been saved.
     */
    public int getdatabrainskillOvservation() {
        return sharedPreferences.getInt("databrainskillOvservationtotal", 0);

    }

    /**
     * Overwrites databrainskillSequentialtotal; the previous total is lost unless the caller
     * folded it into the argument.
     */
    public void setdatabrainskillSequential(int brainskillsequential) {
        editor = sharedPreferences.edit();
        editor.putInt("databrainskillSequentialtotal", brainskillsequential);
        editor.apply();
    }

    /**
     * The string here must match setdatabrainskillSequential exactly, or the total reads as 0.
     */
    public int getdatabrainskillSequential() {
        return sharedPreferences.getInt("databrainskillSequentialtotal", 0);

    }

    /**
     * Stored under its own total key, independent of the five per-level Visualisation scores.
     */
    public void setdatabrainskillVisualisation(int brainskillVisualisation) {
        editor = sharedPreferences.edit();
        editor.putInt("databrainskillVisualisationtotal", brainskillVisualisation);
        editor.apply();
    }

    /**
     * Returns 0 until setdatabrainskillVisualisation has stored a value.
     */
    public int getdatabrainskillVisualisation() {
        return sharedPreferences.getInt("databrainskillVisualisationtotal", 0);

    }

    /**
     * Replaces the Logic total with the given number; a zero or negative argument is stored as
     * given.
     */
    public void setdatabrainskillLogic(int brainskillLogic) {
        editor = sharedPreferences.edit();
        editor.putInt("databrainskillLogictotal", brainskillLogic);
        editor.apply();
    }

    /**
     * Reads databrainskillLogictotal, defaulting to 0 when absent.
     */
    public int getdatabrainskillLogic() {
        return sharedPreferences.getInt("databrainskillLogictotal", 0);

    }

    /**
     * Calling with 30 and then reading getdatabrainskillNumeric gives 30, whatever was stored
     * before.
     */
    public void setdatabrainskillNumeric(int brainskillNumeric) {
        editor = sharedPreferences.edit();
        editor.putInt("databrainskillNumerictotal", brainskillNumeric);
        editor.apply();
    }

    /**
     * Returns the stored Numeric total, or 0 after logoutcleared.
     */
    public int getdatabrainskillNumeric() {
        return sharedPreferences.getInt("databrainskillNumerictotal", 0);

    }

    //brainskill observation
    public void updateBrainSkillScoreObservationBeginner(int scoreScoreObservationBeginner) {
        // Each of the five Observation levels has its own key, so writing the Beginner score
        // leaves the Novice to Proficient scores untouched.
        editor = sharedPreferences.edit();
        // This key begins with lowercase brainskill while the other levels begin with BrainSkill;
        // keys are case-sensitive, so the getter below keeps the lowercase form.
        editor.putInt("brainskillScoreObservationBeginner", scoreScoreObservationBeginner);
        editor.apply();
    }

    /**
     * Returns the Beginner Observation score, or 0 if none is stored.
     */
    public int getBrainSkillScoreObservationBeginner() {
        return sharedPreferences.getInt("brainskillScoreObservationBeginner", 0);
    }

    /**
     * Overwrites the Novice Observation score; e.g. 6 then 4 leaves 4.
     */
    public void updateBrainSkillScoreObservationNovice(int brainSkillScoreObservationNovice) {
        editor = sharedPreferences.edit();
        editor.putInt("BrainSkillScoreObservationNovice", brainSkillScoreObservationNovice);
        editor.apply();
    }

    public int getBrainSkillScoreObservationNovice() {
        return sharedPreferences.getInt("BrainSkillScoreObservationNovice", 0);
    }

    /**
     * The Intermediate Observation score is not folded into databrainskillOvservationtotal here;
     * that total changes only through setdatabrainskillOvservation.
     */
    public void updateBrainSkillScoreObservationIntermediate(int brainSkillScoreObservationIntermediate) {
        editor = sharedPreferences.edit();
        editor.putInt("BrainSkillScoreObservationIntermediate", brainSkillScoreObservationIntermediate);
        editor.apply();
    }

    /**
     * Returns 0 until updateBrainSkillScoreObservationIntermediate has been called.
     */
    public int getBrainSkillScoreObservationIntermediate() {
        return sharedPreferences.getInt("BrainSkillScoreObservationIntermediate", 0);
    }

    /**
     * The value is not checked against any maximum before it is stored.
     */
    public void updateBrainSkillScoreObservationAdvanced(int brainSkillScoreObservationAdvanced) {
        editor = sharedPreferences.edit();
        editor.putInt("BrainSkillScoreObservationAdvanced", brainSkillScoreObservationAdvanced);
        editor.apply();
    }

    public int getBrainSkillScoreObservationAdvanced() {
        return sharedPreferences.getInt("BrainSkillScoreObservationAdvanced", 0);
    }

    /**
     * Replaces the Proficient Observation score with the argument.
     */
    public void updateBrainSkillScoreObservationProficient(int brainSkillScoreObservationProficient) {
        editor = sharedPreferences.edit();
        editor.putInt("BrainSkillScoreObservationProficient", brainSkillScoreObservationProficient);
        editor.apply();
    }

    /**
     * Returns 0 if the Proficient score was never stored or was removed by logoutcleared.
     */
    public int getBrainSkillScoreObservationProficient() {
        return sharedPreferences.getInt("BrainSkillScoreObservationProficient", 0);
    }

    //Logic
    public void updateBrainSkillScoreLogicBeginner(int scoreScoreLogicBeginner) {
        // Same lowercase-first key form as the Observation Beginner key; the getter repeats this
        // exact string.
        editor = sharedPreferences.edit();
        editor.putInt("brainskillScoreLogicBeginner", scoreScoreLogicBeginner);
        editor.apply();
    }

    public int getBrainSkillScoreLogicBeginner() {
        return sharedPreferences.getInt("brainskillScoreLogicBeginner", 0);
    }

    /**
     * Writes the Logic Novice score, overwriting the previous one.
     */
    public void updateBrainSkillScoreLogicNovice(int brainSkillScoreLogicNovice) {
        editor = sharedPreferences.edit();
        editor.putInt("BrainSkillScoreLogicNovice", brainSkillScoreLogicNovice);
        editor.apply();
    }

    public int getBrainSkillScoreLogicNovice() {
        return sharedPreferences.getInt("BrainSkillScoreLogicNovice", 0);
    }

    /**
     * The key differs from the Observation key of the same level only in the word Logic, so the
     * two scores are stored separately.
     */
    public void updateBrainSkillScoreLogicIntermediate(int brainSkillScoreLogicIntermediate) {
        editor = sharedPreferences.edit();
        editor.putInt("BrainSkillScoreLogicIntermediate", brainSkillScoreLogicIntermediate);
        editor.apply();
    }

    public int getBrainSkillScoreLogicIntermediate() {
        return sharedPreferences.getInt("BrainSkillScoreLogicIntermediate", 0);
    }

    /**
     * Replaces the Logic Advanced score; e.g. 15 stored then 9 passed leaves 9.
     */
    public void updateBrainSkillScoreLogicAdvanced(int brainSkillScoreLogicAdvanced) {
        editor = sharedPreferences.edit();
        editor.putInt("BrainSkillScoreLogicAdvanced", brainSkillScoreLogicAdvanced);
        editor.apply();
    }

    public int getBrainSkillScoreLogicAdvanced() {
        return sharedPreferences.getInt("BrainSkillScoreLogicAdvanced", 0);
    }

    /**
     * Not added into databrainskillLogictotal here; that total changes only through
     * setdatabrainskillLogic.
     */
    public void updateBrainSkillScoreLogicProficient(int brainSkillScoreLogicProficient) {
        editor = sharedPreferences.edit();
        editor.putInt("BrainSkillScoreLogicProficient", brainSkillScoreLogicProficient);
        editor.apply();
    }

    /**
     * Returns the Logic Proficient score, or 0 when absent.
     */
    public int getBrainSkillScoreLogicProficient() {
        return sharedPreferences.getInt("BrainSkillScoreLogicProficient", 0);
    }

    //Sequential
    public void updateBrainSkillScoreSequentialBeginner(int scoreScoreSequentialBeginner) {
        // Lowercase-first key like the other Beginner keys; readers must use the same casing.
        editor = sharedPreferences.edit();
        editor.putInt("brainskillScoreSequentialBeginner", scoreScoreSequentialBeginner);
        editor.apply();
    }

    public int getBrainSkillScoreSequentialBeginner() {
        return sharedPreferences.getInt("brainskillScoreSequentialBeginner", 0);
    }

    /**
     * Overwrites the Sequential Novice score with no range check.
     */
    public void updateBrainSkillScoreSequentialNovice(int brainSkillScoreSequentialNovice) {
        editor = sharedPreferences.edit();
        editor.putInt("BrainSkillScoreSequentialNovice", brainSkillScoreSequentialNovice);
        editor.apply();
    }

    public int getBrainSkillScoreSequentialNovice() {
        return sharedPreferences.getInt("BrainSkillScoreSequentialNovice", 0);
    }

    /**
     * Stored under a key of its own, independent of databrainskillSequentialtotal.
     */
    public void updateBrainSkillScoreSequentialIntermediate(int brainSkillScoreSequentialIntermediate) {
        editor = sharedPreferences.edit();
        editor.putInt("BrainSkillScoreSequentialIntermediate", brainSkillScoreSequentialIntermediate);
        editor.apply();
    }

    public int getBrainSkillScoreSequentialIntermediate() {
        return sharedPreferences.getInt("BrainSkillScoreSequentialIntermediate", 0);
    }

    /**
     * Replaces the Sequential Advanced score; the earlier value is not kept anywhere.
     */
    public void updateBrainSkillScoreSequentialAdvanced(int brainSkillScoreSequentialAdvanced) {
        editor = sharedPreferences.edit();
        editor.putInt("BrainSkillScoreSequentialAdvanced", brainSkillScoreSequentialAdvanced);
        editor.apply();
    }

    public int getBrainSkillScoreSequentialAdvanced() {
        return sharedPreferences.getInt("BrainSkillScoreSequentialAdvanced", 0);
    }

    /**
     * Stores the Sequential Proficient score under its own key.
     */
    public void updateBrainSkillScoreSequentialProficient(int brainSkillScoreSequentialProficient) {
        editor = sharedPreferences.edit();
        editor.putInt("BrainSkillScoreSequentialProficient", brainSkillScoreSequentialProficient);
        editor.apply();
    }

    /**
     * Returns the Sequential Proficient score, or 0 if it is absent.
     */
    public int getBrainSkillScoreSequentialProficient() {
        return sharedPreferences.getInt("BrainSkillScoreSequentialProficient", 0);
    }

    //Visualisation
    public void updateBrainSkillScoreVisualisationBeginner(int scoreScoreVisualisationBeginner) {
        // Visualisation Beginner key, again starting with lowercase brainskill, matched exactly by
        // its getter.
        editor = sharedPreferences.edit();
        editor.putInt("brainskillScoreVisualisationBeginner", scoreScoreVisualisationBeginner);
        editor.apply();
    }

    public int getBrainSkillScoreVisualisationBeginner() {
        return sharedPreferences.getInt("brainskillScoreVisualisationBeginner", 0);
    }

    /**
     * Overwrites the Visualisation Novice score.
     */
    public void updateBrainSkillScoreVisualisationNovice(int brainSkillScoreVisualisationNovice) {
        editor = sharedPreferences.edit();
        editor.putInt("BrainSkillScoreVisualisationNovice", brainSkillScoreVisualisationNovice);
        editor.apply();
    }

    public int getBrainSkillScoreVisualisationNovice() {
        return sharedPreferences.getInt("BrainSkillScoreVisualisationNovice", 0);
    }

    /**
     * The Intermediate score is kept apart from databrainskillVisualisationtotal; neither write
     * updates the other.
     */
    public void updateBrainSkillScoreVisualisationIntermediate(int brainSkillScoreVisualisationIntermediate) {
        editor = sharedPreferences.edit();
        editor.putInt("BrainSkillScoreVisualisationIntermediate", brainSkillScoreVisualisationIntermediate);
        editor.apply();
    }

    public int getBrainSkillScoreVisualisationIntermediate() {
        return sharedPreferences.getInt("BrainSkillScoreVisualisationIntermediate", 0);
    }

    /**
     * Replaces the Visualisation Advanced score with the given int.
     */
    public void updateBrainSkillScoreVisualisationAdvanced(int brainSkillScoreVisualisationAdvanced) {
        editor = sharedPreferences.edit();
        editor.putInt("BrainSkillScoreVisualisationAdvanced", brainSkillScoreVisualisationAdvanced);
        editor.apply();
    }

    public int getBrainSkillScoreVisualisationAdvanced() {
        return sharedPreferences.getInt("BrainSkillScoreVisualisationAdvanced", 0);
    }

    /**
     * Stores the Visualisation Proficient score; a later call replaces it.
     */
    public void updateBrainSkillScoreVisualisationProficient(int brainSkillScoreVisualisationProficient) {
        editor = sharedPreferences.edit();
        editor.putInt("BrainSkillScoreVisualisationProficient", brainSkillScoreVisualisationProficient);
        editor.apply();
    }

    /**
     * Returns the Visualisation Proficient score, or 0 when absent.
     */
    public int getBrainSkillScoreVisualisationProficient() {
        return sharedPreferences.getInt("BrainSkillScoreVisualisationProficient", 0);
    }

    //Numeric
    public void updateBrainSkillScoreNumericBeginner(int scoreScoreNumericBeginner) {
        // Numeric Beginner key, lowercase-first; the reader repeats the same string.
        editor = sharedPreferences.edit();
        editor.putInt("brainskillScoreNumericBeginner", scoreScoreNumericBeginner);
        editor.apply();
    }

    public int getBrainSkillScoreNumericBeginner() {
        return sharedPreferences.getInt("brainskillScoreNumericBeginner", 0);
    }

    /**
     * Overwrites the Numeric Novice score.
     */
    public void updateBrainSkillScoreNumericNovice(int brainSkillScoreNumericNovice) {
        editor = sharedPreferences.edit();
        editor.putInt("BrainSkillScoreNumericNovice", brainSkillScoreNumericNovice);
        editor.apply();
    }

    public int getBrainSkillScoreNumericNovice() {
        return sharedPreferences.getInt("BrainSkillScoreNumericNovice", 0);
    }

    /**
     * Stored separately from the Numeric total; the total is not recomputed here.
     */
    public void updateBrainSkillScoreNumericIntermediate(int brainSkillScoreNumericIntermediate) {
        editor = sharedPreferences.edit();
        editor.putInt("BrainSkillScoreNumericIntermediate", brainSkillScoreNumericIntermediate);
        editor.apply();
    }

    public int getBrainSkillScoreNumericIntermediate() {
        return sharedPreferences.getInt("BrainSkillScoreNumericIntermediate", 0);
    }

    /**
     * Replaces the Numeric Advanced score.
     */
    public void updateBrainSkillScoreNumericAdvanced(int brainSkillScoreNumericAdvanced) {
        editor = sharedPreferences.edit();
        editor.putInt("BrainSkillScoreNumericAdvanced", brainSkillScoreNumericAdvanced);
        editor.apply();
    }

    public int getBrainSkillScoreNumericAdvanced() {
        return sharedPreferences.getInt("BrainSkillScoreNumericAdvanced", 0);
    }

    /**
     * Like the other levels, independent of the Numeric total key.
     */
    public void updateBrainSkillScoreNumericProficient(int brainSkillScoreNumericProficient) {
        editor = sharedPreferences.edit();
        editor.putInt("BrainSkillScoreNumericProficient", brainSkillScoreNumericProficient);
        editor.apply();
    }

    /**
     * Returns the Numeric Proficient score, or 0 when absent.
     */
    public int getBrainSkillScoreNumericProficient() {
        return sharedPreferences.getInt("BrainSkillScoreNumericProficient", 0);
    }


    // Observation SharedPreferences

    public void setObservationBeginnerCleared(boolean cleared) {
        // Passing false stores false explicitly, which readers cannot tell apart from a flag never
        // set, since both return false.
        editor = sharedPreferences.edit();
        // The reader below uses this exact spelling, observationbegineer; changing it on one side
        // only would make isObservationBeginnerCleared return false.
        editor.putBoolean("observationbegineer", cleared);
        editor.apply();
    }

    /**
     * Returns true only after setObservationBeginnerCleared(true), and until a later false or
     * logoutcleared.
     */
    public boolean isObservationBeginnerCleared() {
        return sharedPreferences.getBoolean("observationbegineer", false);
    }

    /**
     * Novice has a first and a second flag, each under its own key, so setting the first does not
     * mark the second.
     */
    public void setObservationNoviceFirstLevelCleared(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("observation_novice_first_level", cleared);
        editor.apply();
    }

    /**
     * Returns false until the first Novice flag is set to true.
     */
    public boolean isObservationNoviceFirstLevelCleared() {
        return sharedPreferences.getBoolean("observation_novice_first_level", false);
    }

    /**
     * Nothing here requires the first Novice flag beforehand; setting the second true while the
     * first is false is stored as given.
     */
    public void setObservationNoviceSecondLevelCleared(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("observation_novice_second_level", cleared);
        editor.apply();
    }

    public boolean isObservationNoviceSecondLevelCleared() {
        return sharedPreferences.getBoolean("observation_novice_second_level", false);
    }

    /**
     * Stores the first Intermediate flag; the second one keeps its own value.
     */
    public void setObservationIntermediateFirstLevelCleared(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("observation_intermediate_first_level", cleared);
        editor.apply();
    }

    public boolean isObservationIntermediateFirstLevelCleared() {
        return sharedPreferences.getBoolean("observation_intermediate_first_level", false);
    }

    /**
     * Stores the second Intermediate flag independently of the first.
     */
    public void setObservationIntermediateSecondLevelCleared(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("observation_intermediate_second_level", cleared);
        editor.apply();
    }

    public boolean isObservationIntermediateSecondLevelCleared() {
        return sharedPreferences.getBoolean("observation_intermediate_second_level", false);
    }

    /**
     * The key uses the word advance, and its reader repeats it exactly.
     */
    public void setObservationAdvanceFirstLevelCleared(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("observation_advance_first_level", cleared);
        editor.apply();
    }

    /**
     * Returns false when the first Advance flag is missing.
     */
    public boolean isObservationAdvanceFirstLevelCleared() {
        return sharedPreferences.getBoolean("observation_advance_first_level", false);
    }

    public void setObservationAdvanceSecondLevelCleared(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("observation_advance_second_level", cleared);
        editor.apply();
    }

    public boolean isObservationAdvanceSecondLevelCleared() {
        return sharedPreferences.getBoolean("observation_advance_second_level", false);
    }

    /**
     * Stores the first Proficient flag; the second Proficient flag is unaffected.
     */
    public void setObservationProficientFirstLevelCleared(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("observation_proficient_first_level", cleared);
        editor.apply();
    }

    public boolean isObservationProficientFirstLevelCleared() {
        return sharedPreferences.getBoolean("observation_proficient_first_level", false);
    }

    /**
     * After logoutcleared this flag reads false again, like all the others.
     */
    public void setObservationProficientSecondLevelCleared(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("observation_proficient_second_level", cleared);
        editor.apply();
    }

    public boolean isObservationProficientSecondLevelCleared() {
        return sharedPreferences.getBoolean("observation_proficient_second_level", false);
    }


    // Sequential memory Sharedpreference

    public void setSMBeginnerFirstLevelCleared(boolean cleared) {
        // Each level in this group has one flag under an sm_ prefixed key; setting one leaves the
        // other four as they were.
        editor = sharedPreferences.edit();
        editor.putBoolean("sm_beginner_first_level", cleared);
        editor.apply();
    }

    /**
     * Returns false until the Beginner flag is stored as true.
     */
    public boolean isSMBeginnerFirstLevelCleared() {
        return sharedPreferences.getBoolean("sm_beginner_first_level", false);
    }

    /**
     * Stores the Novice flag with no check on whether the Beginner flag is set.
     */
    public void setSMNoviceFirstLevelCleared(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("sm_novice_first_level", cleared);
        editor.apply();
    }

    public boolean isSMNoviceFirstLevelCleared() {
        return sharedPreferences.getBoolean("sm_novice_first_level", false);
    }

    /**
     * A later call with false clears this flag again.
     */
    public void setSMIntermediateFirstLevelCleared(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("sm_intermediate_first_level", cleared);
        editor.apply();
    }

    public boolean isSMIntermediateFirstLevelCleared() {
        return sharedPreferences.getBoolean("sm_intermediate_first_level", false);
    }

    /**
     * Stores the Advance flag under sm_advance_first_level.
     */
    public void setSMAdvanceFirstLevelCleared(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("sm_advance_first_level", cleared);
        editor.apply();
    }

    public boolean isSMAdvanceFirstLevelCleared() {
        return sharedPreferences.getBoolean("sm_advance_first_level", false);
    }

    public void setSMProficientFirstLevelCleared(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("sm_proficient_first_level", cleared);
        editor.apply();
    }

    /**
     * Returns false on a fresh install or after logoutcleared.
     */
    public boolean isSMProficientFirstLevelCleared() {
        return sharedPreferences.getBoolean("sm_proficient_first_level", false);
    }

    // visualisation Sharedpreference

    public void setVisualisationBeginnerCleared(boolean cleared) {
        // One flag per level for this group; passing true marks the level and passing false
        // unmarks it.
        editor = sharedPreferences.edit();
        editor.putBoolean("visualisation_beginner_level", cleared);
        editor.apply();
    }

    /**
     * Reads visualisation_beginner_level, or false when absent.
     */
    public boolean isVisualisationBeginnerCleared() {
        return sharedPreferences.getBoolean("visualisation_beginner_level", false);
    }

    public void setVisualisationNoviceCleared(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("visualisation_novice_level", cleared);
        editor.apply();
    }

    public boolean isVisualisationNoviceCleared() {
        return sharedPreferences.getBoolean("visualisation_novice_level", false);
    }

    /**
     * Key spelled visualisation_interemediate_level; the reader below uses the identical string,
     * so both must change together.
     */
    public void setVisualisationIntermediateCleared(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("visualisation_interemediate_level", cleared);
        editor.apply();
    }

    /**
     * Returns false until the Intermediate flag is set.
     */
    public boolean isVisualisationIntermediateCleared() {
        return sharedPreferences.getBoolean("visualisation_interemediate_level", false);
    }

    public void setVisualisationAdvanceCleared(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("visualisation_advance_level", cleared);
        editor.apply();
    }

    public boolean isVisualisationAdvanceCleared() {
        return sharedPreferences.getBoolean("visualisation_advance_level", false);
    }

    /**
     * Stores the Proficient flag; nothing here depends on the lower levels.
     */
    public void setVisualisationProficientCleared(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("visualisation_proficient_level", cleared);
        editor.apply();
    }

    public boolean isVisualisationProficientCleared() {
        return sharedPreferences.getBoolean("visualisation_proficient_level", false);
    }

    //logic
    public void setLogicBeginnerCleared(boolean cleared) {
        // This boolean key is separate from the int Logic Beginner score, so storing a score does
        // not mark the level cleared, nor the reverse.
        editor = sharedPreferences.edit();
        editor.putBoolean("logic_beginner_level", cleared);
        editor.apply();
    }

    public boolean isLogicBeginnerCleared() {
        return sharedPreferences.getBoolean("logic_beginner_level", false);
    }

    /**
     * Stores the Novice flag with no dependence on the Beginner flag.
     */
    public void setLogicNoviceCleared(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("logic_novice_level", cleared);
        editor.apply();
    }

    public boolean isLogicNoviceCleared() {
        return sharedPreferences.getBoolean("logic_novice_level", false);
    }

    /**
     * Uses the same interemediate spelling as the reader below.
     */
    public void setLogicIntermediateCleared(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("logic_interemediate_level", cleared);
        editor.apply();
    }

    public boolean isLogicIntermediateCleared() {
        return sharedPreferences.getBoolean("logic_interemediate_level", false);
    }

    /**
     * Stores the Advance flag; a repeated call with the same value changes nothing visible.
     */
    public void setLogicAdvanceCleared(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("logic_advance_level", cleared);
        editor.apply();
    }

    public boolean isLogicAdvanceCleared() {
        return sharedPreferences.getBoolean("logic_advance_level", false);
    }

    public void setLogicProficientCleared(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("logic_proficient_level", cleared);
        editor.apply();
    }

    /**
     * Returns the Proficient flag, or false when absent.
     */
    public boolean isLogicProficientCleared() {
        return sharedPreferences.getBoolean("logic_proficient_level", false);
    }

    // Numeric Playground SharedPreference

    public void setNumericBeginnerCleared(boolean cleared) {
        // Kept apart from the int Numeric Beginner score; the two keys are set by different
        // methods.
        editor = sharedPreferences.edit();
        editor.putBoolean("numeric_beginner_level", cleared);
        editor.apply();
    }

    public boolean isNumericBeginnerCleared() {
        return sharedPreferences.getBoolean("numeric_beginner_level", false);
    }

    /**
     * Stores the Novice flag.
     */
    public void setNumericNoviceCleared(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("numeric_novice_level", cleared);
        editor.apply();
    }

    public boolean isNumericNoviceCleared() {
        return sharedPreferences.getBoolean("numeric_novice_level", false);
    }

    /**
     * The key uses the interemediate spelling, and the reader matches it.
     */
    public void setNumericIntermediateCleared(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("numeric_interemediate_level", cleared);
        editor.apply();
    }

    public boolean isNumericIntermediateCleared() {
        return sharedPreferences.getBoolean("numeric_interemediate_level", false);
    }

    public void setNumericAdvanceCleared(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("numeric_advance_level", cleared);
        editor.apply();
    }

    public boolean isNumericAdvanceCleared() {
        return sharedPreferences.getBoolean("numeric_advance_level", false);
    }

    /**
     * Stores the Proficient flag; false from this call reads the same as never set.
     */
    public void setNumericProficientCleared(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("numeric_proficient_level", cleared);
        editor.apply();
    }

    /**
     * Returns false until the Proficient flag is set.
     */
    public boolean isNumericProficientCleared() {
        return sharedPreferences.getBoolean("numeric_proficient_level", false);
    }

    //Biology
    //Level Insects
    public void setInsectsLevelFirstClear(boolean cleared) {
        // Topics below have first, second and third level flags, each under its own key; no order
        // is enforced here, so a third flag can be true while the first is false.
        editor = sharedPreferences.edit();
        editor.putBoolean("insects_level_first", cleared);
        editor.apply();
    }

    /**
     * Returns false until the first Insects flag is stored as true.
     */
    public boolean isInsectsLevelFirstClear() {
        return sharedPreferences.getBoolean("insects_level_first", false);
    }

    public void setInsectsLevelSecondClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("insects_level_second", cleared);
        editor.apply();
    }

    public boolean isInsectsLevelSecondClear() {
        return sharedPreferences.getBoolean("insects_level_second", false);
    }

    /**
     * Stores the third Insects flag with no check on the first two.
     */
    public void setInsectsLevelThirdClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("insects_level_third", cleared);
        editor.apply();
    }

    public boolean isInsectsLevelThirdClear() {
        return sharedPreferences.getBoolean("insects_level_third", false);
    }

    //EndangeredSpecies
    public void setEndangeredSpeciesLevelFirstClear(boolean cleared) {
        // The key begins endangered_species; its reader below uses the same string.
        editor = sharedPreferences.edit();
        editor.putBoolean("endangered_species_level_first", cleared);
        editor.apply();
    }


    public boolean isEndangeredSpeciesLevelFirstClear() {
        return sharedPreferences.getBoolean("endangered_species_level_first", false);
    }

    public void setEndangeredSpeciesLevelSecondClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("endangered_species_level_second", cleared);
        editor.apply();
    }

    public boolean isEndangeredSpeciesLevelSecondClear() {
        return sharedPreferences.getBoolean("endangered_species_level_second", false);
    }

    /**
     * Stores the third EndangeredSpecies flag independently of the first and second.
     */
    public void setEndangeredSpeciesLevelThirdClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("endangered_species_level_third", cleared);
        editor.apply();
    }

    /**
     * Returns false when the third flag is absent.
     */
    public boolean isEndangeredSpeciesLevelThirdClear() {
        return sharedPreferences.getBoolean("endangered_species_level_third", false);
    }


    //Level Mammals
    public void setMammalsLevelFirstClear(boolean cleared) {
        // Stores the first Mammals flag; the second and third keep their own values.
        editor = sharedPreferences.edit();
        editor.putBoolean("mammals_level_first", cleared);
        editor.apply();
    }

    public boolean isMammalsLevelFirstClear() {
        return sharedPreferences.getBoolean("mammals_level_first", false);
    }

    public void setMammalsLevelSecondClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("mammals_level_second", cleared);
        editor.apply();
    }

    public boolean isMammalsLevelSecondClear() {
        return sharedPreferences.getBoolean("mammals_level_second", false);
    }

    /**
     * Setting the third Mammals flag does not set the lower two.
     */
    public void setMammalsLevelThirdClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("mammals_level_third", cleared);
        editor.apply();
    }

    /**
     * Returns false until the third Mammals flag is stored as true.
     */
    public boolean isMammalsLevelThirdClear() {
        return sharedPreferences.getBoolean("mammals_level_third", false);
    }

    //Level Reptiles
    public void setReptilesLevelFirstClear(boolean cleared) {
        // Stores the first Reptiles flag under reptiles_level_first.
        editor = sharedPreferences.edit();
        editor.putBoolean("reptiles_level_first", cleared);
        editor.apply();
    }

    public boolean isReptilesLevelFirstClear() {
        return sharedPreferences.getBoolean("reptiles_level_first", false);
    }

    public void setReptilesLevelSecondClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("reptiles_level_second", cleared);
        editor.apply();
    }

    public boolean isReptilesLevelSecondClear() {
        return sharedPreferences.getBoolean("reptiles_level_second", false);
    }

    /**
     * Stores the third Reptiles flag with no ordering check.
     */
    public void setReptilesLevelThirdClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("reptiles_level_third", cleared);
        editor.apply();
    }

    public boolean isReptilesLevelThirdClear() {
        return sharedPreferences.getBoolean("reptiles_level_third", false);
    }

    /**
     * Stores under partsofanimals_level_second, a boolean key distinct from the int
     * ScienceSkillsPartsofAnimals score.
     */
    public void setPartsofAnimalsLevelSecondClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("partsofanimals_level_second", cleared);
        editor.apply();
    }

    /**
     * Returns false until setPartsofAnimalsLevelSecondClear(true) has run.
     */
    public boolean isPartsofAnimalsLevelSecondClear() {
        return sharedPreferences.getBoolean("partsofanimals_level_second", false);
    }

    //Birds
    public void setBirdsLevelFirstClear(boolean cleared) {
        // Stores the first Birds flag; a later false resets it.
        editor = sharedPreferences.edit();
        editor.putBoolean("birds_level_first", cleared);
        editor.apply();
    }

    public boolean isBirdsLevelFirstClear() {
        return sharedPreferences.getBoolean("birds_level_first", false);

    }

    public void setBirdsLevelSecondClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("birds_level_second", cleared);
        editor.apply();
    }

    public boolean isBirdsLevelSecondClear() {
        return sharedPreferences.getBoolean("birds_level_second", false);
    }

    /**
     * Stores the third Birds flag independently of the others.
     */
    public void setBirdsLevelThirdClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("birds_level_third", cleared);
        editor.apply();
    }

    public boolean isBirdsLevelThirdClear() {
        return sharedPreferences.getBoolean("birds_level_third", false);
    }

    //Level Amphibians
    public void setAmphibiansLevelFirstClear(boolean cleared) {
        // Stores the first Amphibians flag.
        editor = sharedPreferences.edit();
        editor.putBoolean("amphibians_level_first", cleared);
        editor.apply();
    }

    public boolean isAmphibiansLevelFirstClear() {
        return sharedPreferences.getBoolean("amphibians_level_first", false);
    }

    public void setAmphibiansLevelSecondClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("amphibians_level_second", cleared);
        editor.apply();
    }

    public boolean isAmphibiansLevelSecondClear() {
        return sharedPreferences.getBoolean("amphibians_level_second", false);
    }

    /**
     * The third Amphibians flag has no dependence on the first or second.
     */
    public void setAmphibiansLevelThirdClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("amphibians_level_third", cleared);
        editor.apply();
    }

    public boolean isAmphibiansLevelThirdClear() {
        return sharedPreferences.getBoolean("amphibians_level_third", false);
    }

    //human body
    public void setMajorOrgansLevelFirstClear(boolean cleared) {
        // Stores the first MajorOrgans flag under major_organs_level_first.
        editor = sharedPreferences.edit();
        editor.putBoolean("major_organs_level_first", cleared);
        editor.apply();
    }

    public boolean isMajorOrgansLevelFirstClear() {
        return sharedPreferences.getBoolean("major_organs_level_first", false);
    }

    public void setMajorOrgansLevelSecondClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("major_organs_level_second", cleared);
        editor.apply();
    }

    public boolean isMajorOrgansLevelSecondClear() {
        return sharedPreferences.getBoolean("major_organs_level_second", false);
    }

    public void setMajorOrgansLevelThirdClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("major_organs_level_third", cleared);
        editor.apply();
    }

    /**
     * Returns false until the third MajorOrgans flag is stored as true.
     */
    public boolean isMajorOrgansLevelThirdClear() {
        return sharedPreferences.getBoolean("major_organs_level_third", false);
    }
    //Astronomy


    //Solor system
    public void setSolorSystemLevelFirstClear(boolean cleared) {
        // The key is spelled solor_system_level_first, and its reader uses that same spelling, so
        // both must change together.
        editor = sharedPreferences.edit();
        editor.putBoolean("solor_system_level_first", cleared);
        editor.apply();
    }

    public boolean isSolorSystemLevelFirstClear() {
        return sharedPreferences.getBoolean("solor_system_level_first", false);

    }

    public void setSolorSystemLevelSecondClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("solor_system_level_second", cleared);
        editor.apply();
    }

    public boolean isSolorSystemLevelSecondClear() {
        return sharedPreferences.getBoolean("solor_system_level_second", false);

    }

    /**
     * Stores the third flag under solor_system_level_third.
     */
    public void setSolorSystemLevelThirdClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("solor_system_level_third", cleared);
        editor.apply();
    }

    public boolean isSolorSystemLevelThirdClear() {
        return sharedPreferences.getBoolean("solor_system_level_third", false);

    }

    //Chemistry
    //periodic

    //1 to 10
    public void setPeriodic1_to_10LevelFirstClear(boolean cleared) {
        // The key includes 1_to_10 as written; the reader below repeats it character for
        // character.
        editor = sharedPreferences.edit();
        editor.putBoolean("periodic1_to_10_level_first", cleared);
        editor.apply();
    }

    public boolean isPeriodic1_to_10LevelFirstClear() {
        return sharedPreferences.getBoolean("periodic1_to_10_level_first", false);

    }

    public void setPeriodic1_to_10LevelSecondClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("periodic1_to_10_level_second", cleared);
        editor.apply();
    }

    public boolean isPeriodic1_to_10LevelSecondClear() {
        return sharedPreferences.getBoolean("periodic1_to_10_level_second", false);

    }

    /**
     * Setting the third periodic flag leaves the first and second as they were.
     */
    public void setPeriodic1_to_10LevelThirdClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("periodic1_to_10_level_third", cleared);
        editor.apply();
    }

    public boolean isPeriodic1_to_10LevelThirdClear() {
        return sharedPreferences.getBoolean("periodic1_to_10_level_third", false);

    }

    //Knowledge

    //Wondersoftheworld
    public void setWonderoftheWorldLevelFirstClear(boolean cleared) {
        // The key is wonderoftheWorld_level_first, mixed case, matched exactly by its reader.
        editor = sharedPreferences.edit();
        editor.putBoolean("wonderoftheWorld_level_first", cleared);
        editor.apply();
    }

    public boolean isWonderoftheWorldLevelFirstClear() {
        return sharedPreferences.getBoolean("wonderoftheWorld_level_first", false);
    }

    public void setWonderoftheWorldLevelSecondClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("wonderoftheWorld_level_second", cleared);
        editor.apply();
    }

    public boolean isWonderoftheWorldLevelSecondClear() {
        return sharedPreferences.getBoolean("wonderoftheWorld_level_second", false);
    }

    /**
     * Stores the third flag; calling it with false unmarks the level.
     */
    public void setWonderoftheWorldLevelThirdClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("wonderoftheWorld_level_third", cleared);
        editor.apply();
    }

    public boolean isWonderoftheWorldLevelThirdClear() {
        return sharedPreferences.getBoolean("wonderoftheWorld_level_third", false);
    }

    //countryFlag
    public void setCountryFlagLevelFirstClear(boolean cleared) {
        // The key starts with countryFlag in camel case; its reader uses the same string.
        editor = sharedPreferences.edit();
        editor.putBoolean("countryFlag_level_first", cleared);
        editor.apply();
    }

    public boolean isCountryFlagLevelFirstClear() {
        return sharedPreferences.getBoolean("countryFlag_level_first", false);
    }

    public void setCountryFlagLevelSecondClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("countryFlag_level_second", cleared);
        editor.apply();
    }

    public boolean isCountryFlagLevelSecondClear() {
        return sharedPreferences.getBoolean("countryFlag_level_second", false);
    }

    /**
     * Stores the third countryFlag flag independently of the first two.
     */
    public void setCountryFlagLevelThirdClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("countryFlag_level_third", cleared);
        editor.apply();
    }

    public boolean isCountryFlagLevelThirdClear() {
        return sharedPreferences.getBoolean("countryFlag_level_third", false);
    }

    //Flowers
    public void setFlowersLevelFirstClear(boolean cleared) {
        // Stores the first Flowers flag under flowers_level_first.
        editor = sharedPreferences.edit();
        editor.putBoolean("flowers_level_first", cleared);
        editor.apply();
    }

    public boolean isFlowersLevelFirstClear() {
        return sharedPreferences.getBoolean("flowers_level_first", false);
    }

    public void setFlowersLevelSecondClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("flowers_level_second", cleared);
        editor.apply();
    }

    public boolean isFlowersLevelSecondClear() {
        return sharedPreferences.getBoolean("flowers_level_second", false);
    }

    /**
     * The third Flowers flag has its own key.
     */
    public void setFlowersLevelThirdClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("flowers_level_third", cleared);
        editor.apply();
    }

    public boolean isFlowersLevelThirdClear() {
        return sharedPreferences.getBoolean("flowers_level_third", false);
    }

    //Sports
    public void setSportsLevelFirstClear(boolean cleared) {
        // Stores the first Sports flag.
        editor = sharedPreferences.edit();
        editor.putBoolean("sports_level_first", cleared);
        editor.apply();
    }

    public boolean isSportsLevelFirstClear() {
        return sharedPreferences.getBoolean("sports_level_first", false);
    }

    public void setSportsLevelSecondClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("sports_level_second", cleared);
        editor.apply();
    }

    public boolean isSportsLevelSecondClear() {
        return sharedPreferences.getBoolean("sports_level_second", false);
    }

    /**
     * Stores the third Sports flag with no ordering check.
     */
    public void setSportsLevelThirdClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("sports_level_third", cleared);
        editor.apply();
    }

    public boolean isSportsLevelThirdClear() {
        return sharedPreferences.getBoolean("sports_level_third", false);
    }

    //Germstones
    public void setGermstonesLevelFirstClear(boolean cleared) {
        // The key is spelled germstones_level_first, and its reader repeats that spelling.
        editor = sharedPreferences.edit();
        editor.putBoolean("germstones_level_first", cleared);
        editor.apply();
    }

    public boolean isGermstonesLevelFirstClear() {
        return sharedPreferences.getBoolean("germstones_level_first", false);
    }

    public void setGermstonesLevelSecondClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("germstones_level_second", cleared);
        editor.apply();
    }

    public boolean isGermstonesLevelSecondClear() {
        return sharedPreferences.getBoolean("germstones_level_second", false);
    }

    /**
     * Stores the third flag under germstones_level_third.
     */
    public void setGermstonesLevelThirdClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("germstones_level_third", cleared);
        editor.apply();
    }

    public boolean isGermstonesLevelThirdClear() {
        return sharedPreferences.getBoolean("germstones_level_third", false);
    }

    //Landforms
    public void setLandformsLevelFirstClear(boolean cleared) {
        // Stores the first Landforms flag.
        editor = sharedPreferences.edit();
        editor.putBoolean("landforms_level_first", cleared);
        editor.apply();
    }

    public boolean isLandformsLevelFirstClear() {
        return sharedPreferences.getBoolean("landforms_level_first", false);
    }

    public void setLandformsLevelSecondClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("landforms_level_second", cleared);
        editor.apply();
    }

    public boolean isLandformsLevelSecondClear() {
        return sharedPreferences.getBoolean("landforms_level_second", false);
    }

    /**
     * Writes landforms_level_third, the key read by isLandformssLevelThirdClear.
     */
    public void setLandformsLevelThirdClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("landforms_level_third", cleared);
        editor.apply();
    }

    /**
     * Reads the key set by setLandformsLevelThirdClear, returning false until that has run with
     * true.
     */
    public boolean isLandformssLevelThirdClear() {
        return sharedPreferences.getBoolean("landforms_level_third", false);
    }

    //International Language
    //NatureItalian
    public void setNatureItalianFirstClear(boolean cleared) {
        // These keys begin with uppercase NatureItalian; a lowercase form would name a different
        // entry.
        editor = sharedPreferences.edit();
        editor.putBoolean("NatureItalian_level_first", cleared);
        editor.apply();
    }

    public boolean isNatureItalianFirstClear() {
        return sharedPreferences.getBoolean("NatureItalian_level_first", false);
    }

    public void setNatureItalianSecondClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("NatureItalian_level_second", cleared);
        editor.apply();
    }

    public boolean isNatureItalianSecondClear() {
        return sharedPreferences.getBoolean("NatureItalian_level_second", false);
    }

    /**
     * Writes NatureItalian_level_third, the key read by isNatureItalianlThirdClear.
     */
    public void setNatureItalianThirdClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("NatureItalian_level_third", cleared);
        editor.apply();
    }

    /**
     * Returns false until setNatureItalianThirdClear(true) has run.
     */
    public boolean isNatureItalianlThirdClear() {
        return sharedPreferences.getBoolean("NatureItalian_level_third", false);
    }

    //AnimalsGerman
    public void setAnimalsGermanFirstClear(boolean cleared) {
        // Stores the first AnimalsGerman flag under AnimalsGerman_level_first.
        editor = sharedPreferences.edit();
        editor.putBoolean("AnimalsGerman_level_first", cleared);
        editor.apply();
    }

    public boolean isAnimalsGermanFirstClear() {
        return sharedPreferences.getBoolean("AnimalsGerman_level_first", false);
    }

    public void setAnimalsGermanSecondClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("AnimalsGerman_level_second", cleared);
        editor.apply();
    }

    public boolean isAnimalsGermanSecondClear() {
        return sharedPreferences.getBoolean("AnimalsGerman_level_second", false);
    }

    /**
     * The third AnimalsGerman flag is independent of the first two.
     */
    public void setAnimalsGermanThirdClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("AnimalsGerman_level_third", cleared);
        editor.apply();
    }

    public boolean isAnimalsGermanThirdClear() {
        return sharedPreferences.getBoolean("AnimalsGerman_level_third", false);
    }


    //FoodSpanish
    public void setFoodSpanishFirstClear(boolean cleared) {
        // Stores the first FoodSpanish flag; these flag keys are separate from the int
        // InternationalLanguagesSkillsFoodSpanish score.
        editor = sharedPreferences.edit();
        editor.putBoolean("FoodSpanish_level_first", cleared);
        editor.apply();
    }

    public boolean isFoodSpanishFirstClear() {
        return sharedPreferences.getBoolean("FoodSpanish_level_first", false);
    }

    public void setFoodSpanishSecondClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("FoodSpanish_level_second", cleared);
        editor.apply();
    }

    public boolean isFoodSpanishSecondClear() {
        return sharedPreferences.getBoolean("FoodSpanish_level_second", false);
    }

    /**
     * Stores the third FoodSpanish flag.
     */
    public void setFoodSpanishThirdClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("FoodSpanish_level_third", cleared);
        editor.apply();
    }

    public boolean isFoodSpanishThirdClear() {
        return sharedPreferences.getBoolean("FoodSpanish_level_third", false);
    }

    //CountingChinese
    public void setCountingChineseFirstClear(boolean cleared) {
        // Stores the first CountingChinese flag.
        editor = sharedPreferences.edit();
        editor.putBoolean("CountingChinese_level_first", cleared);
        editor.apply();
    }

    public boolean isCountingChineseFirstClear() {
        return sharedPreferences.getBoolean("CountingChinese_level_first", false);
    }

    public void setCountingChineseSecondClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("CountingChinese_level_second", cleared);
        editor.apply();
    }

    public boolean isCountingChineseSecondClear() {
        return sharedPreferences.getBoolean("CountingChinese_level_second", false);
    }

    /**
     * The third CountingChinese flag has its own key and no ordering check.
     */
    public void setCountingChineseThirdClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("CountingChinese_level_third", cleared);
        editor.apply();
    }

    public boolean isCountingChineseThirdClear() {
        return sharedPreferences.getBoolean("CountingChinese_level_third", false);
    }

    //HomethingsFrench


    public void setHomethingsFrenchFirstClear(boolean cleared) {
        // Stores the first HomethingsFrench flag, keyed with that exact spelling.
        editor = sharedPreferences.edit();
        editor.putBoolean("HomethingsFrench_level_first", cleared);
        editor.apply();
    }

    public boolean isHomethingsFrenchFirstClear() {
        return sharedPreferences.getBoolean("HomethingsFrench_level_first", false);
    }

    public void setHomethingsFrenchSecondClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("HomethingsFrench_level_second", cleared);
        editor.apply();
    }

    public boolean isHomethingsFrenchSecondClear() {
        return sharedPreferences.getBoolean("HomethingsFrench_level_second", false);
    }

    /**
     * Stores the third HomethingsFrench flag.
     */
    public void setHomethingsFrenchThirdClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("HomethingsFrench_level_third", cleared);
        editor.apply();
    }

    public boolean isHomethingsFrenchThirdClear() {
        return sharedPreferences.getBoolean("HomethingsFrench_level_third", false);
    }

    //ColorsJapanese
    public void setColorsJapaneseFirstClear(boolean cleared) {
        // Stores the first ColorsJapanese flag.
        editor = sharedPreferences.edit();
        editor.putBoolean("ColorsJapanese_level_first", cleared);
        editor.apply();
    }

    public boolean isColorsJapaneseFirstClear() {
        return sharedPreferences.getBoolean("ColorsJapanese_level_first", false);
    }

    public void setColorsJapaneseSecondClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("ColorsJapanese_level_second", cleared);
        editor.apply();
    }

    public boolean isColorsJapaneseSecondClear() {
        return sharedPreferences.getBoolean("ColorsJapanese_level_second", false);
    }

    public void setColorsJapaneseThirdClear(boolean cleared) {
        editor = sharedPreferences.edit();
        editor.putBoolean("ColorsJapanese_level_third", cleared);
        editor.apply();
    }

    /**
     * Returns false until the third ColorsJapanese flag is stored as true.
     */
    public boolean isColorsJapaneseThirdClear() {
        return sharedPreferences.getBoolean("ColorsJapanese_level_third", false);
    }

    // Science Skills
    //Animals
    public void updateScienceSkillsAmphibians(int scienceSkillsAmphibians) {
        // Overwrites ScienceSkillsAmphibians; e.g. 7 then 3 leaves 3, and ScienceSkillScore is not
        // touched.
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsAmphibians", scienceSkillsAmphibians);
        editor.apply();
    }

    /**
     * Despite its name, this only reads ScienceSkillsAmphibians, returning 0 until
     * updateScienceSkillsAmphibians has run.
     */
    public int setScienceSkillsAmphibians() {
        return sharedPreferences.getInt("ScienceSkillsAmphibians", 0);
    }

    /**
     * Each science topic has one int key; this one stores ScienceSkillsBirds.
     */
    public void updateScienceSkillsBirds(int scienceSkillsBirds) {
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsBirds", scienceSkillsBirds);
        editor.apply();
    }

    /**
     * Reads ScienceSkillsBirds with 0 as the default.
     */
    public int setScienceSkillsBirds() {
        return sharedPreferences.getInt("ScienceSkillsBirds", 0);
    }

    /**
     * Stores ScienceSkillsElements; the periodic range keys further down are separate entries.
     */
    public void updateScienceSkillsElements(int scienceSkillsElements) {
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsElements", scienceSkillsElements);
        editor.apply();
    }

    public int setScienceSkillsElements() {
        return sharedPreferences.getInt("ScienceSkillsElements", 0);
    }

    /**
     * This int key is unrelated to the boolean insects_level keys, which are written by other
     * methods.
     */
    public void updateScienceSkillsInsects(int scienceSkillsInsects) {
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsInsects", scienceSkillsInsects);
        editor.apply();
    }

    /**
     * Returns the Insects score, or 0 when absent.
     */
    public int setScienceSkillsInsects() {
        return sharedPreferences.getInt("ScienceSkillsInsects", 0);
    }

    /**
     * Replaces the Mammals score.
     */
    public void updateScienceSkillsMammals(int scienceSkillsMammals) {
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsMammals", scienceSkillsMammals);
        editor.apply();
    }

    public int setScienceSkillsMammals() {
        return sharedPreferences.getInt("ScienceSkillsMammals", 0);
    }

    //Astronomy
    public void updateScienceSkillsPhasesofthemoon(int scienceSkillsPhasesofthemoon) {
        // Stores ScienceSkillsPhasesofthemoon, overwriting the earlier value.
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsPhasesofthemoon", scienceSkillsPhasesofthemoon);
        editor.apply();
    }

    public int setScienceSkillsPhasesofthemoon() {
        // Returns 0 on a fresh install.
        return sharedPreferences.getInt("ScienceSkillsPhasesofthemoon", 0);
    }

    public void updateScienceSkillsPartsoftheSun(int scienceSkillsPartsoftheSun) {
        // Stores ScienceSkillsPartsoftheSun.
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsPartsoftheSun", scienceSkillsPartsoftheSun);
        editor.apply();
    }

    public int setScienceSkillsPartsoftheSun() {
        return sharedPreferences.getInt("ScienceSkillsPartsoftheSun", 0);
    }

    public void updateScienceSkillsGalaxies(int scienceSkillsGalaxies) {
        // Stores ScienceSkillsGalaxies; not summed into any total here.
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsGalaxies", scienceSkillsGalaxies);
        editor.apply();
    }

    public int setScienceSkillsGalaxies() {
        return sharedPreferences.getInt("ScienceSkillsGalaxies", 0);
    }

    public void updateScienceSkillsConstellations(int scienceSkillsConstellations) {
        // Stores ScienceSkillsConstellations.
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsConstellations", scienceSkillsConstellations);
        editor.apply();
    }

    public int setScienceSkillsConstellations() {
        return sharedPreferences.getInt("ScienceSkillsConstellations", 0);
    }

    //Human body
    public void updateScienceSkillsOurBody(int scienceSkillsOurBody) {
        // Stores ScienceSkillsOurBody, separate from the major_organs flags.
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsOurBody", scienceSkillsOurBody);
        editor.apply();
    }

    public int setScienceSkillsOurBody() {
        return sharedPreferences.getInt("ScienceSkillsOurBody", 0);
    }

    /**
     * Replaces the Reptiles score with the given int.
     */
    public void updateScienceSkillsReptiles(int scienceSkillsReptiles) {
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsReptiles", scienceSkillsReptiles);
        editor.apply();
    }

    public int setScienceSkillsReptiles() {
        return sharedPreferences.getInt("ScienceSkillsReptiles", 0);
    }

    /**
     * Stores ScienceSkillsWaterCycle.
     */
    public void updateScienceSkillsWaterCycle(int scienceSkillsWaterCycle) {
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsWaterCycle", scienceSkillsWaterCycle);
        editor.apply();
    }

    public int setScienceSkillsWaterCycle() {
        return sharedPreferences.getInt("ScienceSkillsWaterCycle", 0);
    }

    /**
     * Stores ScienceSkillsTypesofPlants.
     */
    public void updateScienceSkillsTypesofPlants(int scienceSkillsTypesofPlants) {
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsTypesofPlants", scienceSkillsTypesofPlants);
        editor.apply();
    }

    public int setScienceSkillsTypesofPlants() {
        return sharedPreferences.getInt("ScienceSkillsTypesofPlants", 0);
    }

    /**
     * Stores ScienceSkillsStateofMatter; no range check is made.
     */
    public void updateScienceSkillsStateofMatter(int scienceSkillsStateofMatter) {
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsStateofMatter", scienceSkillsStateofMatter);
        editor.apply();
    }

    public int setScienceSkillsStateofMatter() {
        return sharedPreferences.getInt("ScienceSkillsStateofMatter", 0);
    }

    /**
     * Stores ScienceSkillsSourcesofEnergy.
     */
    public void updateScienceSkillsSourcesofEnergy(int scienceSkillsSourcesofEnergy) {
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsSourcesofEnergy", scienceSkillsSourcesofEnergy);
        editor.apply();
    }

    public int setScienceSkillsSourcesofEnergy() {
        return sharedPreferences.getInt("ScienceSkillsSourcesofEnergy", 0);
    }

    /**
     * Stores ScienceSkillsSimpleMachines.
     */
    public void updateScienceSkillsSimpleMachines(int scienceSkillsSimpleMachines) {
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsSimpleMachines", scienceSkillsSimpleMachines);
        editor.apply();
    }

    public int setScienceSkillsSimpleMachines() {
        return sharedPreferences.getInt("ScienceSkillsSimpleMachines", 0);
    }

    /**
     * Stores ScienceSkillsFoodChainPyramid.
     */
    public void updateScienceSkillsFoodChainPyramid(int scienceSkillsFoodChainPyramid) {
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsFoodChainPyramid", scienceSkillsFoodChainPyramid);
        editor.apply();
    }

    public int setScienceSkillsFoodChainPyramid() {
        return sharedPreferences.getInt("ScienceSkillsFoodChainPyramid", 0);
    }

    /**
     * Stores ScienceSkillsSourcesofFats; the Fats spelling differs in case from the SourcesOf keys
     * below, and each reader uses its own exact form.
     */
    public void updateScienceSkillsSourcesofFats(int scienceSkillsSourcesofFats) {
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsSourcesofFats", scienceSkillsSourcesofFats);
        editor.apply();
    }

    public int setScienceSkillsSourcesofFats() {
        return sharedPreferences.getInt("ScienceSkillsSourcesofFats", 0);
    }

    /**
     * The 51to75 range is part of the key string; its reader repeats it exactly.
     */
    public void updateScienceSkillsPeriodic51to75(int scienceSkillsPeriodic51to75) {
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsPeriodic51to75", scienceSkillsPeriodic51to75);
        editor.apply();
    }

    public int setScienceSkillsPeriodic51to75() {
        return sharedPreferences.getInt("ScienceSkillsPeriodic51to75", 0);
    }

    public void updateMathsSkillsTwoDShapes(int mathsSkillsTwoDShapes) {
        editor = sharedPreferences.edit();
        // The value is stored under ScienceSkillsTwoDShapes, the same key setMathsSkillsTwoDShapes
        // reads; the two strings must stay equal or the reader returns 0.
        editor.putInt("ScienceSkillsTwoDShapes", mathsSkillsTwoDShapes);
        editor.apply();
    }

    /**
     * Reads ScienceSkillsTwoDShapes, returning 0 until updateMathsSkillsTwoDShapes has run.
     */
    public int setMathsSkillsTwoDShapes() {
        return sharedPreferences.getInt("ScienceSkillsTwoDShapes", 0);
    }

    //Maths skills
    public void updateMathsSkillsUnitsofMeasurement(int mathsSkillsUnitsofMeasurement) {
        editor = sharedPreferences.edit();
        // Stored under ScienceSkillsUnitsofMeasurement, the string its reader below also uses.
        editor.putInt("ScienceSkillsUnitsofMeasurement", mathsSkillsUnitsofMeasurement);
        editor.apply();
    }

    public int setMathsSkillsUnitsofMeasurement() {
        return sharedPreferences.getInt("ScienceSkillsUnitsofMeasurement", 0);
    }

    public void updateMathsSkillsFractions(int mathsSkillsFractions) {
        editor = sharedPreferences.edit();
        // Written under ScienceSkillsFractions, read back by setMathsSkillsFractions.
        editor.putInt("ScienceSkillsFractions", mathsSkillsFractions);
        editor.apply();
    }

    public int setMathsSkillsFractions() {
        return sharedPreferences.getInt("ScienceSkillsFractions", 0);
    }

    public void updateMathsSkillsDirections(int mathsSkillsDirections) {
        editor = sharedPreferences.edit();
        // Written under ScienceSkillsDirections; its reader uses the same key.
        editor.putInt("ScienceSkillsDirections", mathsSkillsDirections);
        editor.apply();
    }

    public int setMathsSkillsDirections() {
        return sharedPreferences.getInt("ScienceSkillsDirections", 0);
    }

    /**
     * Stores ScienceSkillsTypesofGrainsLegumes.
     */
    public void updateScienceSkillsTypesofGrainsLegumes(int scienceSkillsTypesofGrainsLegumes) {
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsTypesofGrainsLegumes", scienceSkillsTypesofGrainsLegumes);
        editor.apply();
    }

    public int setScienceSkillsTypesofGrainsLegumes() {
        return sharedPreferences.getInt("ScienceSkillsTypesofGrainsLegumes", 0);
    }

    public void updateMathsSkillsThreeDShapes(int mathsSkillsThreeDShapes) {
        editor = sharedPreferences.edit();
        // Written under ScienceSkillsThreeDShapes, the key setMathsSkillsThreeDShapes reads.
        editor.putInt("ScienceSkillsThreeDShapes", mathsSkillsThreeDShapes);
        editor.apply();
    }

    public int setMathsSkillsThreeDShapes() {
        return sharedPreferences.getInt("ScienceSkillsThreeDShapes", 0);
    }

    public void updateMathsSkillsTime(int mathsSkillsTime) {
        editor = sharedPreferences.edit();
        // Written under ScienceSkillsTime; renaming it on one side only would leave the reader at
        // 0.
        editor.putInt("ScienceSkillsTime", mathsSkillsTime);
        editor.apply();
    }

    public int setMathsSkillsTime() {
        return sharedPreferences.getInt("ScienceSkillsTime", 0);
    }

    /**
     * Stores ScienceSkillsPartsofInsect.
     */
    public void updateScienceSkillsPartsofInsect(int scienceSkillsPartsofInsect) {
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsPartsofInsect", scienceSkillsPartsofInsect);
        editor.apply();
    }

    public int setScienceSkillsPartsofInsect() {
        return sharedPreferences.getInt("ScienceSkillsPartsofInsect", 0);
    }

    /**
     * Stores the 41to50 periodic score under its own range key.
     */
    public void updateScienceSkillsPeriodic41to50(int scienceSkillsPeriodic41to50) {
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsPeriodic41to50", scienceSkillsPeriodic41to50);
        editor.apply();
    }

    public int setScienceSkillsPeriodic41to50() {
        return sharedPreferences.getInt("ScienceSkillsPeriodic41to50", 0);
    }

    /**
     * Stores ScienceSkillsSourcesOfMinerals.
     */
    public void updateScienceSkillsSourcesOfMinerals(int scienceSkillsSourcesOfMinerals) {
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsSourcesOfMinerals", scienceSkillsSourcesOfMinerals);
        editor.apply();
    }

    public int setScienceSkillsSourcesOfMinerals() {
        return sharedPreferences.getInt("ScienceSkillsSourcesOfMinerals", 0);
    }

    /**
     * Stores the 31to40 periodic score.
     */
    public void updateScienceSkillsPeriodic31to40(int scienceSkillsPeriodic31to40) {
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsPeriodic31to40", scienceSkillsPeriodic31to40);
        editor.apply();
    }

    public int setScienceSkillsPeriodic31to40() {
        return sharedPreferences.getInt("ScienceSkillsPeriodic31to40", 0);
    }

    /**
     * Stores ScienceSkillsLifeCycle.
     */
    public void updateScienceSkillsLifeCycle(int scienceSkillsLifeCycle) {
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsLifeCycle", scienceSkillsLifeCycle);
        editor.apply();
    }

    public int setScienceSkillsLifeCycle() {
        return sharedPreferences.getInt("ScienceSkillsLifeCycle", 0);
    }

    /**
     * The 11to20 and 21to30 keys are separate, so writing one leaves the other unchanged.
     */
    public void updateScienceSkillsPeriodic11to20(int scienceSkillsPeriodic11to20) {
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsPeriodic11to20", scienceSkillsPeriodic11to20);
        editor.apply();
    }

    public int setScienceSkillsPeriodic11to20() {
        return sharedPreferences.getInt("ScienceSkillsPeriodic11to20", 0);
    }

    public void updateScienceSkillsPeriodic21to30(int scienceSkillsPeriodic21to30) {
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsPeriodic21to30", scienceSkillsPeriodic21to30);
        editor.apply();
    }

    public int setScienceSkillsPeriodic21to30() {
        return sharedPreferences.getInt("ScienceSkillsPeriodic21to30", 0);
    }

    /**
     * Stores ScienceSkillsTypesofTeeth.
     */
    public void updateScienceSkillsTypesofTeeth(int scienceSkillsTypesofTeeth) {
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsTypesofTeeth", scienceSkillsTypesofTeeth);
        editor.apply();
    }

    public int setScienceSkillsTypesofTeeth() {
        return sharedPreferences.getInt("ScienceSkillsTypesofTeeth", 0);
    }

    /**
     * Stores ScienceSkillsPartsOfaPlant.
     */
    public void updateScienceSkillsPartsOfaPlant(int scienceSkillsPartsOfaPlant) {
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsPartsOfaPlant", scienceSkillsPartsOfaPlant);
        editor.apply();
    }

    public int setScienceSkillsPartsOfaPlant() {
        return sharedPreferences.getInt("ScienceSkillsPartsOfaPlant", 0);
    }

    /**
     * This int key is separate from the boolean partsofanimals_level_second flag.
     */
    public void updateScienceSkillsPartsofAnimals(int scienceSkillsPartsofAnimals) {
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsPartsofAnimals", scienceSkillsPartsofAnimals);
        editor.apply();
    }

    public int setScienceSkillsPartsofAnimals() {
        return sharedPreferences.getInt("ScienceSkillsPartsofAnimals", 0);
    }

    /**
     * Stores ScienceSkillsLayeroftheEarth.
     */
    public void updateScienceSkillsLayeroftheEarth(int scienceSkillsLayeroftheEarth) {
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsLayeroftheEarth", scienceSkillsLayeroftheEarth);
        editor.apply();
    }

    public int setScienceSkillsLayeroftheEarth() {
        return sharedPreferences.getInt("ScienceSkillsLayeroftheEarth", 0);
    }

    /**
     * ScienceSkillsScienceSkills is a separate key from science_skill_Score; writing one does not
     * update the other.
     */
    public void updateScienceSkillsScienceSkills(int scienceSkillsScienceSkills) {
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsScienceSkills", scienceSkillsScienceSkills);
        editor.apply();
    }

    public int setScienceSkillsScienceSkills() {
        return sharedPreferences.getInt("ScienceSkillsScienceSkills", 0);
    }

    /**
     * Stores ScienceSkillsUniverse.
     */
    public void updateScienceSkillsUniverse(int scienceSkillsUniverse) {
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsUniverse", scienceSkillsUniverse);
        editor.apply();
    }

    public int setScienceSkillsUniverse() {
        return sharedPreferences.getInt("ScienceSkillsUniverse", 0);
    }

    /**
     * Stores ScienceSkillsSourcesOfCarbohydrates.
     */
    public void updateScienceSkillsSourcesOfCarbohydrates(int scienceSkillsSourcesOfCarbohydrates) {
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsSourcesOfCarbohydrates", scienceSkillsSourcesOfCarbohydrates);
        editor.apply();
    }

    public int setScienceSkillsSourcesOfCarbohydrates() {
        return sharedPreferences.getInt("ScienceSkillsSourcesOfCarbohydrates", 0);
    }

    /**
     * Stores ScienceSkillsSourcesOfProteins.
     */
    public void updateScienceSkillsSourcesOfProteins(int scienceSkillsSourcesOfProteins) {
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsSourcesOfProteins", scienceSkillsSourcesOfProteins);
        editor.apply();
    }

    public int setScienceSkillsSourcesOfProteins() {
        return sharedPreferences.getInt("ScienceSkillsSourcesOfProteins", 0);
    }

    /**
     * Stores ScienceSkillsSourcesOfVitamins.
     */
    public void updateScienceSkillsSourcesOfVitamins(int scienceSkillsSourcesOfVitamins) {
        editor = sharedPreferences.edit();
        editor.putInt("ScienceSkillsSourcesOfVitamins", scienceSkillsSourcesOfVitamins);
        editor.apply();
    }

    /**
     * Returns the Vitamins score, or 0 when absent.
     */
    public int setScienceSkillsSourcesOfVitamins() {
        return sharedPreferences.getInt("ScienceSkillsSourcesOfVitamins", 0);
    }

    //Knowledge Skills

    public void updateKnowledgeSkillsCountryFlags(int knowledgeSkillsCountryFlags) {
        // Overwrites KnowledgeSkillsCountryFlags; this is separate from the countryFlag level
        // flags and from knowledgeskillscore.
        editor = sharedPreferences.edit();
        editor.putInt("KnowledgeSkillsCountryFlags", knowledgeSkillsCountryFlags);
        editor.apply();
    }

    /**
     * Reads KnowledgeSkillsCountryFlags, or 0 until it has been written.
     */
    public int setKnowledgeSkillsCountryFlags() {
        return sharedPreferences.getInt("KnowledgeSkillsCountryFlags", 0);
    }

    /**
     * Stores KnowledgeSkillsFlowers.
     */
    public void updateKnowledgeSkillsFlowers(int knowledgeSkillsFlowers) {
        editor = sharedPreferences.edit();
        editor.putInt("KnowledgeSkillsFlowers", knowledgeSkillsFlowers);
        editor.apply();
    }

    public int setKnowledgeSkillsFlowers() {
        return sharedPreferences.getInt("KnowledgeSkillsFlowers", 0);
    }

    /**
     * The key is spelled Gemstones here, while the level flags use germstones; they are separate
     * entries.
     */
    public void updateKnowledgeSkillsGemstones(int knowledgeSkillsGemstones) {
        editor = sharedPreferences.edit();
        editor.putInt("KnowledgeSkillsGemstones", knowledgeSkillsGemstones);
        editor.apply();
    }

    public int setKnowledgeSkillsGemstones() {
        return sharedPreferences.getInt("KnowledgeSkillsGemstones", 0);
    }

    /**
     * Stores KnowledgeSkillsLandforms.
     */
    public void updateKnowledgeSkillsLandforms(int knowledgeSkillsLandforms) {
        editor = sharedPreferences.edit();
        editor.putInt("KnowledgeSkillsLandforms", knowledgeSkillsLandforms);
        editor.apply();
    }

    public int setKnowledgeSkillsLandforms() {
        return sharedPreferences.getInt("KnowledgeSkillsLandforms", 0);
    }

    /**
     * Stores KnowledgeSkillsSports.
     */
    public void updateKnowledgeSkillsSports(int knowledgeSkillsSports) {
        editor = sharedPreferences.edit();
        editor.putInt("KnowledgeSkillsSports", knowledgeSkillsSports);
        editor.apply();
    }

    public int setKnowledgeSkillsSports() {
        return sharedPreferences.getInt("KnowledgeSkillsSports", 0);
    }

    /**
     * Stores KnowledgeSkillsWondersoftheWorld, separate from the wonderoftheWorld flags.
     */
    public void updateKnowledgeSkillsWondersoftheWorld(int knowledgeSkillsWondersoftheWorld) {
        editor = sharedPreferences.edit();
        editor.putInt("KnowledgeSkillsWondersoftheWorld", knowledgeSkillsWondersoftheWorld);
        editor.apply();
    }

    public int setKnowledgeSkillsWondersoftheWorld() {
        return sharedPreferences.getInt("KnowledgeSkillsWondersoftheWorld", 0);
    }

    //International Language Skills

    public void updateInternationalLanguagesSkillsNatureItalian(int internationalLanguagesSkillsNatureItalian) {
        // Overwrites the NatureItalian score; it is not added into
        // InternationalLanguagesSkillsScore here.
        editor = sharedPreferences.edit();
        editor.putInt("InternationalLanguagesSkillsNatureItalian", internationalLanguagesSkillsNatureItalian);
        editor.apply();
    }

    /**
     * Reads InternationalLanguagesSkillsNatureItalian, returning 0 until it has been written.
     */
    public int setInternationalLanguagesSkillsNatureItalian() {
        return sharedPreferences.getInt("InternationalLanguagesSkillsNatureItalian", 0);
    }

    /**
     * Stores the AnimalsGerman score.
     */
    public void updateInternationalLanguagesSkillsAnimalsGerman(int internationalLanguagesSkillsAnimalsGerman) {
        editor = sharedPreferences.edit();
        editor.putInt("InternationalLanguagesSkillsAnimalsGerman", internationalLanguagesSkillsAnimalsGerman);
        editor.apply();
    }

    public int setInternationalLanguagesSkillsAnimalsGerman() {
        return sharedPreferences.getInt("InternationalLanguagesSkillsAnimalsGerman", 0);
    }

    /**
     * Stores the FoodSpanish score.
     */
    public void updateInternationalLanguagesSkillsFoodSpanish(int internationalLanguagesSkillsFoodSpanish) {
        editor = sharedPreferences.edit();
        editor.putInt("InternationalLanguagesSkillsFoodSpanish", internationalLanguagesSkillsFoodSpanish);
        editor.apply();
    }

    public int setInternationalLanguagesSkillsFoodSpanish() {
        return sharedPreferences.getInt("InternationalLanguagesSkillsFoodSpanish", 0);
    }

    /**
     * Stores the CountingChinese score.
     */
    public void updateInternationalLanguagesSkillsCountingChinese(int internationalLanguagesSkillsCountingChinese) {
        editor = sharedPreferences.edit();
        editor.putInt("InternationalLanguagesSkillsCountingChinese", internationalLanguagesSkillsCountingChinese);
        editor.apply();
    }

    public int setInternationalLanguagesSkillsCountingChinese() {
        return sharedPreferences.getInt("InternationalLanguagesSkillsCountingChinese", 0);
    }

    /**
     * Stores the HomethingsFrench score.
     */
    public void updateInternationalLanguagesSkillsHomethingsFrench(int internationalLanguagesSkillsHomethingsFrench) {
        editor = sharedPreferences.edit();
        editor.putInt("InternationalLanguagesSkillsHomethingsFrench", internationalLanguagesSkillsHomethingsFrench);
        editor.apply();
    }

    public int setInternationalLanguagesSkillsHomethingsFrench() {
        return sharedPreferences.getInt("InternationalLanguagesSkillsHomethingsFrench", 0);
    }

    /**
     * Stores InternationalLanguagesSkillsActionsRussian, read back by
     * setInternationalLanguagesSkillsActionsRussian.
     */
    public void updateInternationalLanguagesSkillsActionsRussian(int internationalLanguagesSkillsActionsRussian) {
        editor = sharedPreferences.edit();
        editor.putInt("InternationalLanguagesSkillsActionsRussian", internationalLanguagesSkillsActionsRussian);
        editor.apply();
    }

    public int setInternationalLanguagesSkillsActionsRussian() {
        return sharedPreferences.getInt("InternationalLanguagesSkillsActionsRussian", 0);
    }

    /**
     * Stores the ColorsJapanese score.
     */
    public void updateInternationalLanguagesSkillsColorsJapanese(int internationalLanguagesSkillsColorsJapanese) {
        editor = sharedPreferences.edit();
        editor.putInt("InternationalLanguagesSkillsColorsJapanese", internationalLanguagesSkillsColorsJapanese);
        editor.apply();
    }

    public int setInternationalLanguagesSkillsColorsJapanese() {
        return sharedPreferences.getInt("InternationalLanguagesSkillsColorsJapanese", 0);
    }

    //setting total score
    public void setdatamathskillcounting(int totalmathskillcounting) {
        // Stores the value given under mathskillcounting as is; a caller keeping a running total
        // passes the new sum, e.g. 12 stored plus 3 means calling with 15.
        editor = sharedPreferences.edit();
        // mathskillcounting is a prefix of mathskillcounting1, but keys are matched as whole
        // strings, so they are separate entries.
        editor.putInt("mathskillcounting", totalmathskillcounting);
        editor.apply();
    }

    /**
     * Returns the counting total, or 0 when absent.
     */
    public int getdatamathskillcounting() {
        return sharedPreferences.getInt("mathskillcounting", 0);
    }

    /**
     * mathskillAddition, with a capital A, is a different key from the per-level mathskilladdition
     * keys below.
     */
    public void setdatamathskillAddition(int totalmathskillAddition) {
        editor = sharedPreferences.edit();
        editor.putInt("mathskillAddition", totalmathskillAddition);
        editor.apply();
    }

    public int getdatamathskillAddition() {
        return sharedPreferences.getInt("mathskillAddition", 0);
    }

    /**
     * Overwrites the Subtraction total; per-level subtraction scores are not summed here.
     */
    public void setdatamathskillSubtraction(int totalmathskillSubtraction) {
        editor = sharedPreferences.edit();
        editor.putInt("mathskillSubtraction", totalmathskillSubtraction);
        editor.apply();
    }

    public int getdatamathskillSubtraction() {
        return sharedPreferences.getInt("mathskillSubtraction", 0);
    }

    /**
     * Stores the Multiplication total under mathskillMultiplication.
     */
    public void setdatamathskillMultiplication(int totalSmathskillMultiplication) {
        editor = sharedPreferences.edit();
        editor.putInt("mathskillMultiplication", totalSmathskillMultiplication);
        editor.apply();
    }

    public int getdatamathskillMultiplication() {
        return sharedPreferences.getInt("mathskillMultiplication", 0);
    }

    /**
     * Stores the Division total; the previous value is replaced.
     */
    public void setdatamathskillDivision(int totalmathskillDivision) {
        editor = sharedPreferences.edit();
        editor.putInt("mathskillDivision", totalmathskillDivision);
        editor.apply();
    }

    public int getdatamathskillDivision() {
        return sharedPreferences.getInt("mathskillDivision", 0);
    }

    /**
     * Per-level counting score under mathskillcounting1; it does not change the mathskillcounting
     * total.
     */
    public void updatemathskillcounting1(int scoremathskillcountinglevel1) {
        editor = sharedPreferences.edit();
        editor.putInt("mathskillcounting1", scoremathskillcountinglevel1);
        editor.apply();
    }

    public int getmathskillcounting1() {
        return sharedPreferences.getInt("mathskillcounting1", 0);
    }

    /**
     * mathskillcounting11 and mathskillcounting1 differ by one character and are separate entries.
     */
    public void updatemathskillcounting11(int scoremathskillcountinglevel11) {
        editor = sharedPreferences.edit();
        editor.putInt("mathskillcounting11", scoremathskillcountinglevel11);
        editor.apply();
    }

    public int getmathskillcounting11() {
        return sharedPreferences.getInt("mathskillcounting11", 0);
    }


    /**
     * Stores the score under mathskillcounting21.
     */
    public void updatemathskillcounting21(int scoremathskillcountinglevel21) {
        editor = sharedPreferences.edit();
        editor.putInt("mathskillcounting21", scoremathskillcountinglevel21);
        editor.apply();
    }

    public int getmathskillcounting21() {
        return sharedPreferences.getInt("mathskillcounting21", 0);
    }

    /**
     * Stores the score under mathskillcounting31.
     */
    public void updatemathskillcounting31(int scoremathskillcountinglevel31) {
        editor = sharedPreferences.edit();
        editor.putInt("mathskillcounting31", scoremathskillcountinglevel31);
        editor.apply();
    }

    public int getmathskillcounting31() {
        return sharedPreferences.getInt("mathskillcounting31", 0);
    }

    /**
     * Stores the score under mathskillcounting41.
     */
    public void updatemathskillcounting41(int scoremathskillcountinglevel41) {
        editor = sharedPreferences.edit();
        editor.putInt("mathskillcounting41", scoremathskillcountinglevel41);
        editor.apply();
    }

    public int getmathskillcounting41() {
        return sharedPreferences.getInt("mathskillcounting41", 0);
    }

    /**
     * Stores the score under mathskillcounting51.
     */
    public void updatemathskillcounting51(int scoremathskillcountinglevel51) {
        editor = sharedPreferences.edit();
        editor.putInt("mathskillcounting51", scoremathskillcountinglevel51);
        editor.apply();
    }

    public int getmathskillcounting51() {
        return sharedPreferences.getInt("mathskillcounting51", 0);
    }

    /**
     * Per-level addition score under mathskilladdition1; e.g. 4 then 6 leaves 6.
     */
    public void updatemathskilladdition1(int scoremathskilladditionlevel1) {
        editor = sharedPreferences.edit();
        editor.putInt("mathskilladdition1", scoremathskilladditionlevel1);
        editor.apply();
    }

    public int getmathskilladdition1() {
        return sharedPreferences.getInt("mathskilladdition1", 0);
    }

    /**
     * Stores under mathskilladdition2, independently of the other addition levels.
     */
    public void updatemathskilladdition2(int scoremathskilladditionlevel2) {
        editor = sharedPreferences.edit();
        editor.putInt("mathskilladdition2", scoremathskilladditionlevel2);
        editor.apply();
    }

    public int getmathskilladdition2() {
        return sharedPreferences.getInt("mathskilladdition2", 0);
    }

    /**
     * Stores under mathskilladdition3.
     */
    public void updatemathskilladdition3(int scoremathskilladditionlevel3) {
        editor = sharedPreferences.edit();
        editor.putInt("mathskilladdition3", scoremathskilladditionlevel3);
        editor.apply();
    }

    public int getmathskilladdition3() {
        return sharedPreferences.getInt("mathskilladdition3", 0);
    }

    /**
     * Stores under mathskilladdition4.
     */
    public void updatemathskilladdition4(int scoremathskilladditionlevel4) {
        editor = sharedPreferences.edit();
        editor.putInt("mathskilladdition4", scoremathskilladditionlevel4);
        editor.apply();
    }

    public int getmathskilladdition4() {
        return sharedPreferences.getInt("mathskilladdition4", 0);
    }

    /**
     * Stores under mathskilladdition5.
     */
    public void updatemathskilladdition5(int scoremathskilladditionlevel5) {
        editor = sharedPreferences.edit();
        editor.putInt("mathskilladdition5", scoremathskilladditionlevel5);
        editor.apply();
    }

    public int getmathskilladdition5() {
        return sharedPreferences.getInt("mathskilladdition5", 0);
    }

    /**
     * Stores under mathskilladdition6.
     */
    public void updatemathskilladdition6(int scoremathskilladditionlevel6) {
        editor = sharedPreferences.edit();
        editor.putInt("mathskilladdition6", scoremathskilladditionlevel6);
        editor.apply();
    }

    public int getmathskilladdition6() {
        return sharedPreferences.getInt("mathskilladdition6", 0);
    }

    /**
     * Per-level subtraction score under mathskillsubtraction1, separate from the
     * mathskillSubtraction total.
     */
    public void updatemathskillsubtraction1(int scoremathskillsubtractionlevel1) {
        editor = sharedPreferences.edit();
        editor.putInt("mathskillsubtraction1", scoremathskillsubtractionlevel1);
        editor.apply();
    }

    public int getmathskillsubtraction1() {
        return sharedPreferences.getInt("mathskillsubtraction1", 0);
    }

    /**
     * Stores under mathskillsubtraction2.
     */
    public void updatemathskillsubtraction2(int scoremathskillsubtractionlevel2) {
        editor = sharedPreferences.edit();
        editor.putInt("mathskillsubtraction2", scoremathskillsubtractionlevel2);
        editor.apply();
    }

    public int getmathskillsubtraction2() {
        return sharedPreferences.getInt("mathskillsubtraction2", 0);
    }

    /**
     * Stores under mathskillsubtraction3.
     */
    public void updatemathskillsubtraction3(int scoremathskillsubtractionlevel3) {
        editor = sharedPreferences.edit();
        editor.putInt("mathskillsubtraction3", scoremathskillsubtractionlevel3);
        editor.apply();
    }

    public int getmathskillsubtraction3() {
        return sharedPreferences.getInt("mathskillsubtraction3", 0);
    }

    /**
     * Stores under mathskillsubtraction4.
     */
    public void updatemathskillsubtraction4(int scoremathskillsubtractionlevel4) {
        editor = sharedPreferences.edit();
        editor.putInt("mathskillsubtraction4", scoremathskillsubtractionlevel4);
        editor.apply();
    }

    public int getmathskillsubtraction4() {
        return sharedPreferences.getInt("mathskillsubtraction4", 0);
    }

    /**
     * Stores under mathskillsubtraction5.
     */
    public void updatemathskillsubtraction5(int scoremathskillsubtractionlevel5) {
        editor = sharedPreferences.edit();
        editor.putInt("mathskillsubtraction5", scoremathskillsubtractionlevel5);
        editor.apply();
    }

    public int getmathskillsubtraction5() {
        return sharedPreferences.getInt("mathskillsubtraction5", 0);
    }

    /**
     * Stores under mathskillsubtraction6.
     */
    public void updatemathskillsubtraction6(int scoremathskillsubtractionlevel6) {
        editor = sharedPreferences.edit();
        editor.putInt("mathskillsubtraction6", scoremathskillsubtractionlevel6);
        editor.apply();
    }

    public int getmathskillsubtraction6() {
        return sharedPreferences.getInt("mathskillsubtraction6", 0);
    }

    /**
     * Per-level division score under mathskilldivision2, separate from the mathskillDivision
     * total.
     */
    public void updatemathskilldivision2(int scoremathskilldivisionlevel2) {
        editor = sharedPreferences.edit();
        editor.putInt("mathskilldivision2", scoremathskilldivisionlevel2);
        editor.apply();
    }

    public int getmathskilldivision2() {
        return sharedPreferences.getInt("mathskilldivision2", 0);
    }

    /**
     * Stores under mathskilldivision3.
     */
    public void updatemathskilldivision3(int scoremathskilldivisionlevel3) {
        editor = sharedPreferences.edit();
        editor.putInt("mathskilldivision3", scoremathskilldivisionlevel3);
        editor.apply();
    }

    public int getmathskilldivision3() {
        return sharedPreferences.getInt("mathskilldivision3", 0);
    }

    /**
     * Stores under mathskilldivision4.
     */
    public void updatemathskilldivision4(int scoremathskilldivisionlevel4) {
        editor = sharedPreferences.edit();
        editor.putInt("mathskilldivision4", scoremathskilldivisionlevel4);
        editor.apply();
    }

    public int getmathskilldivision4() {
        return sharedPreferences.getInt("mathskilldivision4", 0);
    }

    /**
     * Stores under mathskilldivision5.
     */
    public void updatemathskilldivision5(int scoremathskilldivisionlevel5) {
        editor = sharedPreferences.edit();
        editor.putInt("mathskilldivision5", scoremathskilldivisionlevel5);
        editor.apply();
    }

    public int getmathskilldivision5() {
        return sharedPreferences.getInt("mathskilldivision5", 0);
    }

    /**
     * Stores under mathskilldivision6.
     */
    public void updatemathskilldivision6(int scoremathskilldivisionlevel6) {
        editor = sharedPreferences.edit();
        editor.putInt("mathskilldivision6", scoremathskilldivisionlevel6);
        editor.apply();
    }

    public int getmathskilldivision6() {
        return sharedPreferences.getInt("mathskilldivision6", 0);
    }

    /**
     * Stores under mathskilldivision7.
     */
    public void updatemathskilldivision7(int scoremathskilldivisionlevel7) {
        editor = sharedPreferences.edit();
        editor.putInt("mathskilldivision7", scoremathskilldivisionlevel7);
        editor.apply();
    }

    public int getmathskilldivision7() {
        return sharedPreferences.getInt("mathskilldivision7", 0);
    }

    /**
     * Per-level multiplication score under mathskillmultiplication2, separate from the
     * mathskillMultiplication total.
     */
    public void updatemathskillmultiplication2(int scoremathskillmultiplicationlevel2) {
        editor = sharedPreferences.edit();
        editor.putInt("mathskillmultiplication2", scoremathskillmultiplicationlevel2);
        editor.apply();
    }

    public int getmathskillmultiplication2() {
        return sharedPreferences.getInt("mathskillmultiplication2", 0);
    }

    /**
     * Stores under mathskillmultiplication3.
     */
    public void updatemathskillmultiplication3(int scoremathskillmultiplicationlevel3) {
        editor = sharedPreferences.edit();
        editor.putInt("mathskillmultiplication3", scoremathskillmultiplicationlevel3);
        editor.apply();
    }

    public int getmathskillmultiplication3() {
        return sharedPreferences.getInt("mathskillmultiplication3", 0);
    }

    /**
     * Stores under mathskillmultiplication4.
     */
    public void updatemathskillmultiplication4(int scoremathskillmultiplicationlevel4) {
        editor = sharedPreferences.edit();
        editor.putInt("mathskillmultiplication4", scoremathskillmultiplicationlevel4);
        editor.apply();
    }

    public int getmathskillmultiplication4() {
        return sharedPreferences.getInt("mathskillmultiplication4", 0);
    }

    /**
     * Stores under mathskillmultiplication5.
     */
    public void updatemathskillmultiplication5(int scoremathskillmultiplicationlevel5) {
        editor = sharedPreferences.edit();
        editor.putInt("mathskillmultiplication5", scoremathskillmultiplicationlevel5);
        editor.apply();
    }

    public int getmathskillmultiplication5() {
        return sharedPreferences.getInt("mathskillmultiplication5", 0);
    }

    /**
     * Stores under mathskillmultiplication6.
     */
    public void updatemathskillmultiplication6(int scoremathskillmultiplicationlevel6) {
        editor = sharedPreferences.edit();
        editor.putInt("mathskillmultiplication6", scoremathskillmultiplicationlevel6);
        editor.apply();
    }

    public int getmathskillmultiplication6() {
        return sharedPreferences.getInt("mathskillmultiplication6", 0);
    }

    /**
     * Stores under mathskillmultiplication7.
     */
    public void updatemathskillmultiplication7(int scoremathskillmultiplicationlevel7) {
        editor = sharedPreferences.edit();
        editor.putInt("mathskillmultiplication7", scoremathskillmultiplicationlevel7);
        editor.apply();
    }

    /**
     * Returns the level score, or 0 until updatemathskillmultiplication7 has run.
     */
    public int getmathskillmultiplication7() {
        return sharedPreferences.getInt("mathskillmultiplication7", 0);

    }

    //Reading Skills
    public void updateReadingSkillsWords_Phrases(int readingSkillsWordsPhrases) {
        // The key keeps the underscore in ReadingSkillsWords_Phrases, and its reader repeats it
        // exactly.
        editor = sharedPreferences.edit();
        editor.putInt("ReadingSkillsWords_Phrases", readingSkillsWordsPhrases);
        editor.apply();
    }

    /**
     * Reads ReadingSkillsWords_Phrases, or 0 when absent.
     */
    public int setReadingSkillsWords_Phrases() {
        return sharedPreferences.getInt("ReadingSkillsWords_Phrases", 0);
    }

    /**
     * Stores ReadingSkillsParagraphs; not added into ReadingSkillsScore here.
     */
    public void updateReadingSkillsParagraphs(int readingSkillsParagraphs) {
        editor = sharedPreferences.edit();
        editor.putInt("ReadingSkillsParagraphs", readingSkillsParagraphs);
        editor.apply();
    }

    public int setReadingSkillsParagraphs() {
        return sharedPreferences.getInt("ReadingSkillsParagraphs", 0);
    }

    /**
     * ReadingSkillsSentences and ReadingSkillsFew_Sentences are separate keys.
     */
    public void updateReadingSkillsSentences(int readingSkillsSentences) {
        editor = sharedPreferences.edit();
        editor.putInt("ReadingSkillsSentences", readingSkillsSentences);
        editor.apply();
    }

    public int setReadingSkillsSentences() {
        return sharedPreferences.getInt("ReadingSkillsSentences", 0);
    }

    /**
     * Stores ReadingSkillsShort_Stories.
     */
    public void updateReadingSkillsShort_Stories(int readingSkillsShort_Stories) {
        editor = sharedPreferences.edit();
        editor.putInt("ReadingSkillsShort_Stories", readingSkillsShort_Stories);
        editor.apply();
    }

    public int setReadingSkillsShort_Stories() {
        return sharedPreferences.getInt("ReadingSkillsShort_Stories", 0);
    }

    /**
     * Stores ReadingSkillsFew_Sentences.
     */
    public void updateReadingSkillsFew_Sentences(int readingSkillsFew_Sentences) {
        editor = sharedPreferences.edit();
        editor.putInt("ReadingSkillsFew_Sentences", readingSkillsFew_Sentences);
        editor.apply();
    }

    public int setReadingSkillsFew_Sentences() {
        return sharedPreferences.getInt("ReadingSkillsFew_Sentences", 0);
    }

    /**
     * Stores ReadingSkillsChapters.
     */
    public void updateReadingSkillsChapters(int readingSkillsChapters) {
        editor = sharedPreferences.edit();
        editor.putInt("ReadingSkillsChapters", readingSkillsChapters);
        editor.apply();
    }

    public int setReadingSkillsChapters() {
        return sharedPreferences.getInt("ReadingSkillsChapters", 0);
    }

    //Art Skills
    public void updateArtSkillsModernism(int artSkillsModernism) {
        // Overwrites ArtSkillsModernism; ArtSkillsScore is not recomputed.
        editor = sharedPreferences.edit();
        editor.putInt("ArtSkillsModernism", artSkillsModernism);
        editor.apply();
    }

    /**
     * Reads ArtSkillsModernism, or 0 when absent.
     */
    public int setArtSkillsModernism() {
        return sharedPreferences.getInt("ArtSkillsModernism", 0);
    }

    /**
     * Stores ArtSkillsExpressionism.
     */
    public void updateArtSkillsExpressionism(int artSkillsExpressionism) {
        editor = sharedPreferences.edit();
        editor.putInt("ArtSkillsExpressionism", artSkillsExpressionism);
        editor.apply();
    }

    public int setArtSkillsExpressionism() {
        return sharedPreferences.getInt("ArtSkillsExpressionism", 0);
    }

    /**
     * Stores ArtSkillsImpressionism.
     */
    public void updateArtSkillsImpressionism(int artSkillsImpressionism) {
        editor = sharedPreferences.edit();
        editor.putInt("ArtSkillsImpressionism", artSkillsImpressionism);
        editor.apply();
    }

    public int setArtSkillsImpressionism() {
        return sharedPreferences.getInt("ArtSkillsImpressionism", 0);
    }

    /**
     * Stores ArtSkillsCubism.
     */
    public void updateArtSkillsCubism(int artSkillsCubism) {
        editor = sharedPreferences.edit();
        editor.putInt("ArtSkillsCubism", artSkillsCubism);
        editor.apply();
    }

    public int setArtSkillsCubism() {
        return sharedPreferences.getInt("ArtSkillsCubism", 0);
    }

    /**
     * Stores ArtSkillsAbstraction.
     */
    public void updateArtSkillsAbstraction(int artSkillsAbstraction) {
        editor = sharedPreferences.edit();
        editor.putInt("ArtSkillsAbstraction", artSkillsAbstraction);
        editor.apply();
    }

    public int setArtSkillsAbstraction() {
        return sharedPreferences.getInt("ArtSkillsAbstraction", 0);
    }

    /**
     * Stores ArtSkillsSurrealism.
     */
    public void updateArtSkillsSurrealism(int artSkillsSurrealism) {
        editor = sharedPreferences.edit();
        editor.putInt("ArtSkillsSurrealism", artSkillsSurrealism);
        editor.apply();
    }

    public int setArtSkillsSurrealism() {
        return sharedPreferences.getInt("ArtSkillsSurrealism", 0);
    }

    //Music Skills
    public void updateMusicSkillsInstruments(int musicSkillsInstruments) {
        // Overwrites MusicSkillsInstruments; MusicSkillsScore is left as it was.
        editor = sharedPreferences.edit();
        editor.putInt("MusicSkillsInstruments", musicSkillsInstruments);
        editor.apply();
    }

    public int setMusicSkillsInstruments() {
        return sharedPreferences.getInt("MusicSkillsInstruments", 0);
    }

    /**
     * Stores MusicSkillsTrebleClef, the key setMusicSkillsNatureTrebleClef reads.
     */
    public void updateMusicSkillsTrebleClef(int musicSkillsTrebleClef) {
        editor = sharedPreferences.edit();
        editor.putInt("MusicSkillsTrebleClef", musicSkillsTrebleClef);
        editor.apply();
    }

    /**
     * Reads MusicSkillsTrebleClef, returning 0 until updateMusicSkillsTrebleClef has run.
     */
    public int setMusicSkillsNatureTrebleClef() {
        return sharedPreferences.getInt("MusicSkillsTrebleClef", 0);
    }

    /**
     * Stores MusicSkillsBassClef.
     */
    public void updateMusicSkillsBassClef(int musicSkillsBassClef) {
        editor = sharedPreferences.edit();
        editor.putInt("MusicSkillsBassClef", musicSkillsBassClef);
        editor.apply();
    }

    public int setMusicSkillsBassClef() {
        return sharedPreferences.getInt("MusicSkillsBassClef", 0);
    }

    /**
     * Stores MusicSkillsTimeSignatures.
     */
    public void updateMusicSkillsTimeSignatures(int musicSkillsTimeSignatures) {
        editor = sharedPreferences.edit();
        editor.putInt("MusicSkillsTimeSignatures", musicSkillsTimeSignatures);
        editor.apply();
    }

    public int setMusicSkillsTimeSignatures() {
        return sharedPreferences.getInt("MusicSkillsTimeSignatures", 0);
    }

    /**
     * Stores MusicSkillsPiano.
     */
    public void updateMusicSkillsPiano(int musicSkillsPiano) {
        editor = sharedPreferences.edit();
        editor.putInt("MusicSkillsPiano", musicSkillsPiano);
        editor.apply();
    }

    public int setMusicSkillsPiano() {
        return sharedPreferences.getInt("MusicSkillsPiano", 0);
    }

    /**
     * Stores MusicSkillsBySongs.
     */
    public void updateMusicSkillsBySongs(int musicSkillsBySongs) {
        editor = sharedPreferences.edit();
        editor.putInt("MusicSkillsBySongs", musicSkillsBySongs);
        editor.apply();
    }

    /**
     * Returns the BySongs score, or 0 when absent.
     */
    public int setMusicSkillsBySongs() {
        return sharedPreferences.getInt("MusicSkillsBySongs", 0);
    }

    //for log-out
    public void logoutcleared() {
        // Scores, totals, level flags and the badge score all sit in this one file, so what
        // follows resets every reader to 0 or false; e.g. getBadgeScore returns 0 afterwards even
        // if updateBadgeScore(40) ran before.
        editor = sharedPreferences.edit();
        // clear marks all existing entries for removal, and the editor applies it before any put
        // made on the same editor.
        editor.clear();
        // commit blocks until the emptied file is written, so the removal has reached storage when
        // this method returns.
        editor.commit();
        editor.apply();
    }


    /**
     * Overwrites the badge score rather than adding to it; calling with 5 then 3 leaves 3, so a
     * caller wanting a running total reads getBadgeScore first and passes the sum.
     */
    public void updateBadgeScore(int badgeScore) {
        editor = sharedPreferences.edit();
        editor.putInt("BadgeScore", badgeScore);
        editor.apply();
    }

    /**
     * Returns the stored badge score, or 0 on a fresh install or after logoutcleared.
     */
    public int getBadgeScore() {
        return sharedPreferences.getInt("BadgeScore", 0);
    }


}
