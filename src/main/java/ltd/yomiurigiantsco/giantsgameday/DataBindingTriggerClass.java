package ltd.yomiurigiantsco.giantsgameday;

/**
 * DataBindingを生成する為の空クラス
 */
public class DataBindingTriggerClass {
}
