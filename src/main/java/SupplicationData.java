/*
 * Holds shared MIDP fonts and Arabic text labels as interface constants, so any class that
 * implements the interface can use them without qualifying the names. A top-level list names
 * fourteen categories, and fourteen per-category arrays follow in the same order, each giving the
 * labels of the entries within one category. Nothing here computes anything or changes state, and
 * every field is implicitly public, static and final.
 */
import javax.microedition.lcdui.Font;

public interface SupplicationData {

    /**
     * Built once when the interface loads.
     */
    static final Font boldFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE);
    /**
     * Font.getFont lets the device substitute the closest font it supports, so the real sizes and
     * faces of these three fonts can differ between handsets.
     */
    static final Font plainFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
    static final Font smallFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

    /**
     * Fourteen labels, with the arrays declared below following this same order, from the
     * morning-and-evening list down to the general list at the end, so a position here lines up
     * with the declaration order of those arrays.
     */
    static final String[] dailyCategories = { 
        "الصباح و المساء",
        "النوم",
        "الآذان و المسجد",
        "الوضوء و الخلاء",
        "الصلاة",
        "المنزل",
        "اللباس",
        "السفر و الركوب",
        "الطعام و الشراب",
        "الخوف",
        "النكاح",
        "الموت و مابعده",
        "المريض وزيارته",
        "أمور أخرى" 
    };
    
    /**
     * A trailing comma in these initializers adds no empty element, so length counts only the
     * written labels, two in this array.
     */
    static final String[] morningAndEveningNames = {
        "الصباح",
        "المساء",
    };
    
    static final String[] sleepNames = {
        "عند النوم",
        "عند الإستيقاظ",
        "أثناء النوم",
        "رؤيا مايحب ويكره",
    };

    static final String[] mosqueNames = {
        "الطريق للمسجد",
        "دخول وخروج المسجد",
        "عند سماع الآذان",
        "بعد الآذان",
    };

    static final String[] toiletNames = {
        "قبل الوضوء",
        "بعد الوضوء",
        "دخول الخلاء",
        "الخروج من الخلاء",
    };

    static final String[] prayerNames = {
        "دعاء الإستفتاح",
        "في الركوع",
        "الرفع من الركوع",
        "السجود",
        "بين السجدتين",
        "التشهد وما بعده",
        "بعد الصلاة",
    };

    static final String[] homeNames = {
        "دخول المنزل",
        "الخروج من المنزل",
        "نزول منزل ما",
    };

    static final String[] clothingNames = {
        "لبس الثوب",
        "لبس الجديد",
        "رؤيا ثوب جديد",
        "وضع الثوب",
    };

    static final String[] travelNames = {
        "الركوب",
        "تعسر الدابة",
        "السفر",
        "دعاء المسافر للمقيم",
        "دعاء المقيم للمسافر",
    };

    static final String[] foodNames = {
        "قبل الطعام",
        "بعد الطعام",
        "دعاء الضيف",
        "دعاء الصائم",
    };

    static final String[] fearNames = {
        "على ماأعجبه العين",
        "من قوم أوسلطان",
        "الفزع",
        "عند لقاء العدو",
    };

    static final String[] marriageNames = {
        "مايقال بعد العقد",
        "دعاء المتزوج",
        "قبل الجماع"
    };

    static final String[] deathNames = {
        "تلقين المحتضر",
        "عند إغماض الميت",
        "من مات له ميت",
        "الدعاء له في الصلاة",
        "عند إدخاله القبر",
        "بعد الدفن",
        "عند زيارة القبر",
        "في التعزية",
    };

    static final String[] sickVisitNames = {
        "عند زيارة المريض",
        "من رأى مبتلى",
        "من يئس من حياته",
        "كراهية تمني الموت",
        "من أحس وجع",
    };

    /**
     * The largest list, with twenty-one labels, matching the last category label.
     */
    static final String[] generalNames = {
        "دعاء الإستخارة",
        "دعاء الهم",
        "دعاء الكرب",
        "عند حلول المصيبة",
        "دعاء دخول السوق",
        "كفارة المجلس",
        "عند نزول المطر",
        "عند رؤية الهلال",
        "عند سماع الريح",
        "الغضب",
        "من أذنب ذنب",
        "من استصعب أمر",
        "أمر يسره أو يكرهه",
        "التعجب من الشيء",
        "سماع صوت الحيوان",
        "دعاء القنوت",
        "دعاء ليلة القدر",
        "مايقال عند الذبح",
        "العطاس",
        "ما يعوذ به الأولاد",
        "سماع الرعد",
    };
}
