package jp.garlevio.sys1.aozora;

/**
 * A class for trigger data binding class building
 */
public class DataBindingTriggerClass {}
