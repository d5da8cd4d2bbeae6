/*
 * Empty public class with no fields, methods or behaviour.
 */
package cz.obrirel.mapy;

public class DataBindingTriggerClass {}
