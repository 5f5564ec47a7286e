// Part of the host stand-in (stubs/): an event posted on the bus.
package net.minecraftforge.event;

public class Event
{
}
