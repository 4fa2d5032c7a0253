/*
 * Builds a fixed list of ringtone entries in memory: one static method creates a new list, appends
 * 131 RingtoneInfo objects made from literals in source order, and returns that list. The method
 * itself reads no field, file or network, so the list changes only by editing these calls, and an
 * entry's list index is simply its place in that order. The last constructor argument steps from
 * 257 to 261 and restarts every five calls, which is why the calls sit in blank-line runs of five.
 * Nothing is cached or shared between calls, so callers need no set-up and no call order.
 */
package com.melridex.funnyringtones.util;

import com.melridex.funnyringtones.bean.model.RingtoneInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries no state and holds only the static method below. No constructor is declared, so Java
 * adds a public no-argument one, but an instance offers nothing the class name does not, and
 * callers reach the data as DataUtils.getRingtones().
 */
public class DataUtils {

    /**
     * Returns a new, modifiable ArrayList on every call, never null and never empty: it always
     * holds 131 entries. Because the list and each element are created inside the call, one caller
     * can sort, filter or remove entries without changing what the next caller receives. The cost
     * is that all 131 objects are rebuilt each time, so a caller that needs the list more than
     * once can keep the one it got. This method touches no static field, so concurrent calls to it
     * share nothing.
     */
    public static List<RingtoneInfo> getRingtones() {

        // Uses ArrayList's default sizing, with room for 10 after the first add, so the backing
        // array is enlarged several times before all 131 entries fit. Growth only copies
        // references and never changes the order in which add placed them, so list index and call
        // order stay the same.
        List<RingtoneInfo> beans = new ArrayList<>();

        // Each entry: title, sound file, artist, artist page, license, license page, resource id, cycling index (257-261)
        beans.add(new RingtoneInfo("Tongue sounds", "tongue-sounds.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/publicdomain/zero/1.0/", 2131624043, 257));
        // The last argument follows list position: an entry at index i gets 257 + (i mod 5). This
        // call is index 1, so 1 mod 5 = 1 and 257 + 1 = 258, while the first call above is index 0
        // and gets 257. Inserting or deleting one call shifts every later index by one, so the
        // literals after that point stop matching the formula unless each is renumbered.
        beans.add(new RingtoneInfo("Corny Comedy and Cartoon Sounds", "corny_comedy.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/publicdomain/zero/1.0/", 2131623958, 258));
        // The seventh number does not follow list order: this one is larger than the one above,
        // which was smaller than the first call's. Position in the list therefore comes only from
        // the order of these calls, never from sorting on this value.
        beans.add(new RingtoneInfo("Good God my ears are bleeding", "ears_bleeding.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by-sa/3.0/", 2131623973, 259));
        // Uses the same second and seventh arguments as the "Wah wah" call much further down, and
        // both sit fourth in their run, so their last argument is 260 in each; only the title and
        // sixth argument tell them apart. ArrayList.add accepts the repeat, so the list holds two
        // entries for the same file. A lookup by file name or by the seventh number finds both and
        // must pick one, for example by list index.
        beans.add(new RingtoneInfo("Wah Wah Trumpet Failed Joke", "wah_wah.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/3.0", 2131624052, 260));
        // This is the fifth call of the run, index 4: 4 mod 5 = 4 gives 261, the top of the range,
        // so the next call starts a new run at 257 instead of going on to 262.
        beans.add(new RingtoneInfo("Oh my gosh", "oh_my_gosh.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/publicdomain/zero/1.0/", 2131624015, 261));

        // Each blank line closes a run of five, and every run starts at 257: this call is index 5,
        // and 5 mod 5 = 0 gives 257. Across all runs, with the final one holding a single call,
        // 257 appears 27 times and each of 258 to 261 appears 26 times, 131 in all.
        beans.add(new RingtoneInfo("Kiss Kiss", "kiss_kiss.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131624004, 257));
        beans.add(new RingtoneInfo("Korean Baby", "korean_baby.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131624005, 258));
        beans.add(new RingtoneInfo("Cute Cat", "cute_cat.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131623963, 259));
        beans.add(new RingtoneInfo("Mosquite", "mosquite.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131624013, 260));
        beans.add(new RingtoneInfo("Low Power", "low_power.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131624007, 261));

        // Index 10, the start of the third run: 10 mod 5 = 0 gives 257. Runs are only a layout
        // convention; the list has no nested structure, so callers see one flat sequence and can
        // tell where a run ends only by taking the index modulo five.
        beans.add(new RingtoneInfo("YEOW!", "yeow.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/publicdomain/zero/1.0/", 2131624060, 257));
        beans.add(new RingtoneInfo("Umpire Saying Youre Out Sound", "umpire_saying_youre_out.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/3.0", 2131624050, 258));
        beans.add(new RingtoneInfo("Cartoon Kisses", "cartoon_kiss.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131623950, 259));
        beans.add(new RingtoneInfo("Disanfins", "disanfins.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/publicdomain/zero/1.0/", 2131623967, 260));
        // Title and file name are separate literals and neither is built from the other, as this
        // pair shows. Renaming a title here leaves the second and seventh arguments untouched, and
        // the same holds the other way round.
        beans.add(new RingtoneInfo("Gibberish chipmunk", "got_to_go.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/3.0", 2131623991, 261));

        beans.add(new RingtoneInfo("Grass Broken", "grass_broken_3d.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131623992, 257));
        beans.add(new RingtoneInfo("Grasshopper", "grasshopper_3d.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131623993, 258));
        beans.add(new RingtoneInfo("Gun Shot", "gun_shot.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131623996, 259));
        beans.add(new RingtoneInfo("Horn Nokia", "horn_nokia.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131624001, 260));
        beans.add(new RingtoneInfo("Cute Little Girl", "cute_little_girl.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131623965, 261));

        beans.add(new RingtoneInfo("Door Squeak Sound", "door_squeak.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/3.0", 2131623972, 257));
        beans.add(new RingtoneInfo("Evil Laugh", "evil_laugh.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131623975, 258));
        // This title holds an apostrophe, and later titles hold exclamation marks, colons,
        // brackets and a spaced hyphen. They are plain characters inside a Java string literal,
        // but code that builds file names, queries or markup from titles has to escape them
        // itself, since nothing here does.
        beans.add(new RingtoneInfo("Don't touch me", "dont_touch_me.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/publicdomain/zero/1.0/", 2131623970, 259));
        beans.add(new RingtoneInfo("Oh oh", "oh-oh.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131624016, 260));
        beans.add(new RingtoneInfo("Turkey Gobble Sound", "turkey_gobble.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/share-your-work/public-domain/", 2131624048, 261));

        beans.add(new RingtoneInfo("Snoring", "snoring.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131624032, 257));
        beans.add(new RingtoneInfo("Your Mother", "your_mother.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131624065, 258));
        beans.add(new RingtoneInfo("Cartoon Fail", "cartoon_fail.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131623949, 259));
        beans.add(new RingtoneInfo("Funny Ending", "funny_ending.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131623982, 260));
        beans.add(new RingtoneInfo("Funny Falling", "funny_falling.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131623983, 261));

        // The second argument contains a space, and so does the one two calls down. This method
        // passes both literals on as written, so code that turns them into a path, asset name or
        // URI has to accept or encode the space.
        beans.add(new RingtoneInfo("Minkielaugh", "minkie laugh.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/publicdomain/zero/1.0/", 2131624011, 257));
        beans.add(new RingtoneInfo("Kiss", "kiss.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/3.0", 2131624003, 258));
        beans.add(new RingtoneInfo("CART 055", "hellouu cart.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131623999, 259));
        beans.add(new RingtoneInfo("HOO! HA! HEE HA!", "hoo-ha-hee-ha.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/publicdomain/zero/1.0/", 2131624000, 260));
        beans.add(new RingtoneInfo("MALATHION", "malathion.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/publicdomain/zero/1.0/", 2131624008, 261));

        beans.add(new RingtoneInfo("Blablabla", "blablabla.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/publicdomain/zero/1.0/", 2131623947, 257));
        // This is the only call whose third, fourth and fifth arguments differ from the values
        // repeated in every other call, so grouping or filtering by those strings puts this entry
        // in a group of its own. It is still index 36, so 36 mod 5 = 1 gives 258.
        beans.add(new RingtoneInfo("Chipmunk Voice: Wanna see what I got?", "chipmunk_voice.mp3", "NoiseCrafter", "https://freesound.org/people/NoiseCrafter", "CC BY 3.0", "http://creativecommons.org/licenses/by/3.0", 2131623956, 258));
        beans.add(new RingtoneInfo("Cute Giggles", "cute_giggles.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/publicdomain/zero/1.0/", 2131623964, 259));
        beans.add(new RingtoneInfo("Helium", "helium.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/publicdomain/zero/1.0/", 2131623997, 260));
        beans.add(new RingtoneInfo("WHAT ARE YOU DOING!!!!!", "what_are_you_doing.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/publicdomain/zero/1.0/", 2131624056, 261));

        beans.add(new RingtoneInfo("Toilet Flush", "toilet_flush.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131624042, 257));
        beans.add(new RingtoneInfo("Toy Sound", "toy_sound.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131624045, 258));
        beans.add(new RingtoneInfo("Wahoo", "wahoo.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131624053, 259));
        beans.add(new RingtoneInfo("Warning", "warning.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131624055, 260));
        beans.add(new RingtoneInfo("You Are Funny", "you_are_funny.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131624062, 261));

        beans.add(new RingtoneInfo("You lie!", "you_lie.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/publicdomain/zero/1.0/", 2131624063, 257));
        beans.add(new RingtoneInfo("Funny Guitar", "guitar.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/3.0", 2131623994, 258));
        beans.add(new RingtoneInfo("Pc Says I Love You Sound", "pc_says_i_love_you.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/share-your-work/public-domain/", 2131624020, 259));
        beans.add(new RingtoneInfo("Squeaky Toy", "squeaky-toy.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/publicdomain/zero/1.0/", 2131624033, 260));
        // The file name mixes upper and lower case, and a few others use hyphens instead of
        // underscores. Nothing in this method normalises case or separators, so wherever a
        // case-sensitive comparison is made, the literal has to match the stored file's spelling
        // exactly.
        beans.add(new RingtoneInfo("Animals", "aNiMaLs.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/publicdomain/zero/1.0/", 2131623941, 261));

        beans.add(new RingtoneInfo("Pouring Drink Sound", "pour_glass_water.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/3.0", 2131624023, 257));
        beans.add(new RingtoneInfo("Funny yay", "funny_yay.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/publicdomain/zero/1.0/", 2131623987, 258));
        beans.add(new RingtoneInfo("FUNNY SONG", "mandolin.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/2.0", 2131624009, 259));
        beans.add(new RingtoneInfo("Ahhh surprise", "ahhh_surprise.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131623938, 260));
        beans.add(new RingtoneInfo("Bubbletea", "funny_duck_like_bubbing_in_water.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/publicdomain/zero/1.0/", 2131623981, 261));

        beans.add(new RingtoneInfo("Funny Voices Sound", "funny_voices.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/3.0", 2131623986, 257));
        beans.add(new RingtoneInfo("Sad Trombone Sound", "sad_trombone.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/3.0", 2131624026, 258));
        beans.add(new RingtoneInfo("Funny Raindrops", "funny_raindrops.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/3.0", 2131623984, 259));
        beans.add(new RingtoneInfo("Funny evil cartoon voice with laugh", "funny_cartoon_voice.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/publicdomain/zero/1.0/", 2131623979, 260));
        beans.add(new RingtoneInfo("Funny Ringtone - Alex Sample", "funny_ringtone.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by-sa/3.0/", 2131623985, 261));

        beans.add(new RingtoneInfo("Sneeze AC 1", "sneeze.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/publicdomain/zero/1.0/", 2131624030, 257));
        beans.add(new RingtoneInfo("Funny muzik (Starting)", "starting.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/3.0", 2131624034, 258));
        beans.add(new RingtoneInfo("Strever's Drums", "strevers_drums.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/publicdomain/zero/1.0/", 2131624035, 259));
        beans.add(new RingtoneInfo("Ba Dum Bum ALL (Surprise)", "ba_da_bum.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/publicdomain/zero/1.0/", 2131623943, 260));
        beans.add(new RingtoneInfo("Hit, OWWWWWWWW!", "that_must_hurt.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/3.0", 2131624039, 261));

        beans.add(new RingtoneInfo("Ya ra tu tu ti", "ya_ra_tu_tu_ti.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://ringtones.example/contact/", 2131624059, 257));
        beans.add(new RingtoneInfo("Animal Crossing", "animal_crossing.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/3.0", 2131623940, 258));
        beans.add(new RingtoneInfo("Adventure (Funny Day)", "adventure.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/4.0/", 2131623937, 259));
        beans.add(new RingtoneInfo("Curious - Funny Comedy Music", "curious.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/4.0/", 2131623961, 260));
        beans.add(new RingtoneInfo("Silly Snoring", "silly_snoring.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/publicdomain/zero/1.0/", 2131624028, 261));

        // Run 14 starts at index 14 × 5 = 70, and 70 mod 5 = 0 gives 257, matching the literal.
        // Multiplying the run number by five is the quickest way to check any call's last argument
        // when editing in the middle of the list.
        beans.add(new RingtoneInfo("Trumpet2", "trumpet_2.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/3.0", 2131624047, 257));
        beans.add(new RingtoneInfo("Vintage bicycle horn", "vintage_bicycle_horn.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/3.0", 2131624051, 258));
        beans.add(new RingtoneInfo("Whining", "whining.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/3.0", 2131624057, 259));
        beans.add(new RingtoneInfo("You And Me In Paradise", "you_and_me_in_paradise.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/3.0", 2131624061, 260));
        beans.add(new RingtoneInfo("A Funny Song", "a_funny_song.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by-sa/3.0/", 2131623936, 261));

        beans.add(new RingtoneInfo("Trumpet Sound", "trumpet_1.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/publicdomain/zero/1.0/", 2131624046, 257));
        beans.add(new RingtoneInfo("The Cute One", "the_cute_one.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/3.0", 2131624040, 258));
        beans.add(new RingtoneInfo("Bug Sprayed", "bug_sprayed.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/publicdomain/zero/1.0/", 2131623948, 259));
        beans.add(new RingtoneInfo("Cartoony", "cartoony.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/3.0", 2131623952, 260));
        beans.add(new RingtoneInfo("Sheep Bleating", "sheep_bleating.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/3.0", 2131624027, 261));

        beans.add(new RingtoneInfo("Hello Son", "hello.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/3.0", 2131623998, 257));
        beans.add(new RingtoneInfo("DunDunDunnn", "surprise.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/3.0", 2131624036, 258));
        beans.add(new RingtoneInfo("Wake Up Call Sound", "wake_up_call.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/3.0", 2131624054, 259));
        // Index 83, fourth in the run that begins at index 80, so 83 mod 5 = 3 gives 260. It
        // repeats the file name and seventh number of the index-3 entry, but the two are separate
        // objects built by separate calls, so editing the literals here changes only this entry.
        beans.add(new RingtoneInfo("Wah wah", "wah_wah.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/publicdomain/zero/1.0/", 2131624052, 260));
        beans.add(new RingtoneInfo("Crowd Cheering Sound Effect", "crowd_cheering.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131623960, 261));

        beans.add(new RingtoneInfo("Glas Ping", "glass_ping.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/3.0", 2131623990, 257));
        beans.add(new RingtoneInfo("Funny Cat Music (Comedy)", "cat_music.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by-sa/3.0/", 2131623954, 258));
        beans.add(new RingtoneInfo("UH OH", "uh_oh.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/3.0", 2131624049, 259));
        beans.add(new RingtoneInfo("Won a coffee (radio edit)", "won_a_coffee.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/publicdomain/zero/1.0", 2131624058, 260));
        beans.add(new RingtoneInfo("Jaw Harp", "jaw_harp.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/3.0", 2131624002, 261));

        beans.add(new RingtoneInfo("Get Up", "get_up.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/3.0", 2131623989, 257));
        beans.add(new RingtoneInfo("Funmaker", "funmaker.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/3.0", 2131623978, 258));
        beans.add(new RingtoneInfo("Dog Melody", "dog_melody.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/publicdomain/zero/1.0/", 2131623968, 259));
        beans.add(new RingtoneInfo("Crazy Chicken", "crazy_chicken.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/publicdomain/zero/1.0/", 2131623959, 260));
        beans.add(new RingtoneInfo("Party Chicken", "party_chicken.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/3.0", 2131624019, 261));

        // Run 19 begins at index 95, and its five calls carry 257 through 261 in order. Every run
        // before the last is a full five, so moving one whole run elsewhere among them shifts
        // indices by a multiple of five and keeps the cycle intact for every call.
        beans.add(new RingtoneInfo("Nuclear Bomb", "nuclear_bomb.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131624014, 257));
        beans.add(new RingtoneInfo("Cute Ringtone", "cute_ringtone.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131623966, 258));
        beans.add(new RingtoneInfo("Papa Telephone", "papa_telephone.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131624018, 259));
        beans.add(new RingtoneInfo("Phone Remix", "phone_remix.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131624021, 260));
        beans.add(new RingtoneInfo("Pick Up The Phone", "pick_up_the_phone.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131624022, 261));

        beans.add(new RingtoneInfo("Toy Disco", "toy_disco.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131624044, 257));
        beans.add(new RingtoneInfo("Cute Baby Remix", "cute_baby_remix.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131623962, 258));
        beans.add(new RingtoneInfo("Laughing", "laughing.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131624006, 259));
        beans.add(new RingtoneInfo("Angry Message", "angry_message.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131623939, 260));
        beans.add(new RingtoneInfo("Answer Me", "answer_me.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131623942, 261));

        // Titles follow no alphabetical or numeric order; the list keeps only the order of these
        // calls. A caller that wants sorted output sorts the list it received, which affects no
        // other caller because each call builds its own list.
        beans.add(new RingtoneInfo("Meerkat", "meerkat.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/3.0", 2131624010, 257));
        beans.add(new RingtoneInfo("Morning Sun", "morning_sun.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/3.0", 2131624012, 258));
        beans.add(new RingtoneInfo("OH YEAH", "oh-yeah.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/3.0", 2131624017, 259));
        beans.add(new RingtoneInfo("Sneaky", "sneaky.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "http://creativecommons.org/licenses/by/3.0", 2131624029, 260));
        beans.add(new RingtoneInfo("Guitar Slide", "guitar_slide_up.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131623995, 261));

        beans.add(new RingtoneInfo("Baby Laugh", "baby_laugh.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131623945, 257));
        beans.add(new RingtoneInfo("Funny Boy", "fanny_boy.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131623976, 258));
        beans.add(new RingtoneInfo("Cartoon Sound", "cartoon_sound.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131623951, 259));
        beans.add(new RingtoneInfo("Cat Dog Song", "cat_dog_song.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131623953, 260));
        beans.add(new RingtoneInfo("Cell Phone Rap", "cell_song_rap.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131623955, 261));

        beans.add(new RingtoneInfo("Funny Chicken", "funny_chicken.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131623980, 257));
        // Index 116, so 116 mod 5 = 1 gives 258. Its seventh number is lower than the previous
        // call's, another case where those values and list position run independently.
        beans.add(new RingtoneInfo("Baby Crying", "baby_crying.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131623944, 258));
        beans.add(new RingtoneInfo("Dogs Singing", "dogs_song.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131623969, 259));
        beans.add(new RingtoneInfo("Door Bell", "door_bell.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131623971, 260));
        beans.add(new RingtoneInfo("Error Occurred", "error_occurred.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131623974, 261));

        beans.add(new RingtoneInfo("Flowers Flowers", "flowers_flowers.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/publicdomain/zero/1.0/", 2131623977, 257));
        beans.add(new RingtoneInfo("Game Over", "game_over.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131623988, 258));
        beans.add(new RingtoneInfo("This is the police!", "this_is_the_police.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131624041, 259));
        beans.add(new RingtoneInfo("Baby Remix", "baby_remix_dj.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131623946, 260));
        beans.add(new RingtoneInfo("Cock Song", "cock_song.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131623957, 261));

        // This is the last full run, indices 125 to 129. The call four lines down is index 129,
        // and 129 mod 5 = 4 gives 261, as written.
        beans.add(new RingtoneInfo("Pssss", "pssss.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131624024, 257));
        beans.add(new RingtoneInfo("Rejection Ringtone", "rejection_ringtone.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131624025, 258));
        beans.add(new RingtoneInfo("Sneezing", "sneezing.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131624031, 259));
        beans.add(new RingtoneInfo("Text Message", "text_message.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131624038, 260));
        beans.add(new RingtoneInfo("Text", "text.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131624037, 261));

        // Index 130, alone in the final run: 130 mod 5 = 0 gives 257. A call appended after this
        // one would be index 131 and, to keep the cycle, would take 258. The size of the returned
        // list grows with every added call, since nothing here caps it.
        beans.add(new RingtoneInfo("Your Mobile", "your_mobile.mp3", "AudioMaker", "https://freesound.org/people/AudioMaker", "CC0 1.0", "https://creativecommons.org/licenses/by/3.0/", 2131624064, 257));


        // Hands back the local list itself, not a copy or an unmodifiable view, so the caller owns
        // it from here on. Because no reference is kept in this class, changes the caller makes
        // cannot reach later calls.
        return beans;
    }


}
