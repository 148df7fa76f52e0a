/*
 * Declares an interface that has no members of its own.
 */
package b.a.c1

interface a_2
